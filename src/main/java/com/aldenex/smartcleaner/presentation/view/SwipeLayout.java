package com.aldenex.smartcleaner.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.animation.SwipeFirstChildGetter;
import app.animation.SwipeGestureListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lets its first child be dragged sideways. Released at a third of the width or further, the child
 * slides out and the listener's onDismiss runs; otherwise it slides back. While a drag lasts the
 * listener is told through onDragLocked / onDragUnlocked, and a locked layout ignores drags.
 */
public final class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onDismiss();

        void onDragLocked();

        void onDragUnlocked();

        void onSwipeStart();
    }

    /**
     * Set by the gesture listener while the current gesture scrolls or flings.
     */
    public boolean scrolling;
    /**
     * Offset in px from which the parent may no longer take the gesture over.
     */
    public final float threshold;
    public final Lazy content = LazyKt.lazy(new SwipeFirstChildGetter(this));
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean dragLocked;
    private boolean dragging;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.threshold = 24 * getResources().getDisplayMetrics().density;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    /**
     * How far the child is dragged from its place, in px, whichever side.
     */
    public static float getSwipeOffset(SwipeLayout layout) {
        View child = (View) layout.content.getValue();
        return child == null ? 0f : Math.abs(child.getTranslationX());
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setDragLocked(boolean locked) {
        this.dragLocked = locked;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
            this.downY = event.getY();
        }
        this.gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.dragLocked) {
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startDragIfSwiped(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.dragLocked && !this.dragging) {
            return false;
        }
        View child = (View) this.content.getValue();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (child != null && (this.dragging || startDragIfSwiped(event))) {
                    float offset = event.getX() - this.downX;
                    child.setTranslationX(offset);
                    child.setAlpha(Math.max(0f, 1f - Math.abs(offset) / Math.max(1, getWidth())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    endDrag(child);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfSwiped(MotionEvent event) {
        float dx = Math.abs(event.getX() - this.downX);
        if (dx <= this.touchSlop || dx <= Math.abs(event.getY() - this.downY)) {
            return false;
        }
        this.dragging = true;
        if (this.swipeListener != null) {
            this.swipeListener.onSwipeStart();
            this.swipeListener.onDragLocked();
        }
        return true;
    }

    private void endDrag(View child) {
        this.dragging = false;
        final SwipeListener listener = this.swipeListener;
        if (child != null && getSwipeOffset(this) >= getWidth() / 3f) {
            float target = child.getTranslationX() > 0 ? getWidth() : -getWidth();
            child.animate().translationX(target).alpha(0f).setDuration(200L).withEndAction(() -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });
        } else if (child != null) {
            child.animate().translationX(0f).alpha(1f).setDuration(200L);
        }
        if (listener != null) {
            listener.onDragUnlocked();
        }
    }
}
