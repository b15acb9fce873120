/*
 * CardView that draws a PulsatingAnimation over its content. The animation is created lazily on
 * first access. onSizeChanged sets its radii and size only for premium users, onDraw paints it
 * after the card itself, and detaching cancels it.
 */
package com.aldenex.smartcleaner.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.LazyKt;

import app.animation.PulseAnimatorFactory;
import app.animation.PulsatingAnimation;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.premium.PremiumManager;

public final class CardViewPulsatingAnimation extends CardView {
    public final Lazy pulsatingAnimation;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Context context=getContext();
        Intrinsics.checkNotNullExpressionValue(context,"context");
        // Non-premium users skip the sizing; onDraw still creates and draws the animation with the
        // values it already holds.
        if(PremiumManager.Companion.getInstance(context).isPremium()){
            getPulsatingAnimation().startRadius = 1.0f;
            PulsatingAnimation pulsatingAnimation2=getPulsatingAnimation();
            // Half the diagonal of a w-by-w square, which is w/√2, minus 5 dp truncated to whole
            // pixels. For w = 200 at density 2: 282.84 / 2 − 10 = 131.42. Density comes from
            // Resources.getSystem, not from this view's context.
            float sqrt=(float) Math.sqrt((double) ((float) (w * w) * 2.0f));
            Resources system=Resources.getSystem();
            pulsatingAnimation2.endRadius=(sqrt / 2.0f - (int) (5 * system.getDisplayMetrics().density));
            PulsatingAnimation pulsatingAnimation3=getPulsatingAnimation();
            Resources system2=Resources.getSystem();
            // The third argument is 15 dp in pixels, for example 30 at density 2.
            pulsatingAnimation3.updateSize(w,h,15.0f*system2.getDisplayMetrics().density);

        }
    }

    public CardViewPulsatingAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pulsatingAnimation = (Lazy) LazyKt.lazy(new PulseAnimatorFactory(this));

    }

    private PulsatingAnimation getPulsatingAnimation() {
        return (PulsatingAnimation) this.pulsatingAnimation.getValue();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getPulsatingAnimation().draw(canvas);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getPulsatingAnimation().cancelAnimation();
    }

    public void stopPulsating() {
        // Only clears enabled; unlike onDetachedFromWindow, it does not cancel the animation.
        getPulsatingAnimation().enabled=false;
    }
}
