/*
 * Feeds gesture events into a SwipeLayout's scrolling flag and decides whether the parent may
 * intercept touches. onDown clears both the layout's scrolling flag and the local hasScrolled
 * latch at the start of each gesture, and returns true so the detector keeps delivering that
 * gesture; onScroll and onFling set scrolling. onScroll and onFling return false, leaving those
 * events unconsumed.
 */
package app.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.aldenex.smartcleaner.presentation.view.SwipeLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe gesture listener. Handles down, scroll, and fling events to track
 * scroll state in the [SwipeLayout]. The [onScroll] method conditionally calls
 * `requestDisallowInterceptTouchEvent` on the parent.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Latch for the current gesture: once the swipe offset has reached the threshold it stays true
     * until the next onDown.
     */
    public boolean hasScrolled;
    public final SwipeLayout swipeLayout;

    public SwipeGestureListener(SwipeLayout layout) {
        super();
        this.swipeLayout = layout;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.swipeLayout.scrolling = false;
        this.hasScrolled = false;
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.swipeLayout.scrolling = true;
        if (this.swipeLayout.getParent() != null) {
            boolean disallow = true;
            // Example with threshold 20: offset 10 lets the parent intercept; offset 25 blocks it
            // and latches, so later smaller offsets keep blocking.
            if (!this.hasScrolled) {
                disallow = SwipeLayout.getSwipeOffset(this.swipeLayout) >= this.swipeLayout.threshold;
                if (disallow) {
                    this.hasScrolled = true;
                }
            }
            this.swipeLayout.getParent().requestDisallowInterceptTouchEvent(disallow);
        }
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        this.swipeLayout.scrolling = true;
        return false;
    }
}
