package com.aldenex.smartcleaner.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldenex.smartcleaner.R;

import app.animation.PulsatingAnimation;

import kotlin.jvm.internal.Intrinsics;

/**
 * TextView (used as a button) with a pulsating circle drawn behind its text. The pulse restarts
 * on each size change; stopPulsating hides it until startPulsating.
 */
public final class TextViewPulsatingAnimation extends AppCompatTextView {
    public final PulsatingAnimation pulsatingAnimation;

    public TextViewPulsatingAnimation(Context context, AttributeSet attrs) {
        // The theme's pulseButtonStyle draws it as a button unless the layout says otherwise.
        super(context, attrs, R.attr.pulseButtonStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pulsatingAnimation = new PulsatingAnimation(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Same 15dp corner radius as the pulsating card.
        pulsatingAnimation.updateSize(w, h, 15.0f * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pulse goes under the text; its scroll translation is undone before the text draws.
        int checkpoint = canvas.save();
        pulsatingAnimation.draw(canvas);
        canvas.restoreToCount(checkpoint);
        super.onDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pulsatingAnimation.cancelAnimation();
    }

    public final void startPulsating() {
        pulsatingAnimation.enabled = true;
    }

    public final void stopPulsating() {
        pulsatingAnimation.enabled = false;
        invalidate();
    }

    public final void startPulse() {
        startPulsating();
    }

    public final void stopPulse() {
        stopPulsating();
    }

    public final void activate() {
        setActiveState();
    }

    public final void deactivate() {
        setInactiveState();
    }

    // The run button's states: pulsing while there is something to run, drawn as inactive (the
    // selected state of its background) otherwise; it stays clickable in both.
    public final void setActiveState() {
        setSelected(false);
        startPulsating();
    }

    public final void setInactiveState() {
        setSelected(true);
        stopPulsating();
    }
}
