/*
 * Bridges SwipeLayout events to a TopPushActivity. A dismiss finishes it and swipe start is
 * ignored. Lock and unlock apply to two layouts, secondSwipeLayout and the one from swipeLayoutOf,
 * so both always share the same drag state.
 */
package app.push;

import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;
import com.aldenex.smartcleaner.presentation.view.SwipeLayout;

public final class TopSwipeListener implements SwipeLayout.SwipeListener {
    public final TopPushActivity activity;

    public TopSwipeListener(TopPushActivity topPushActivity) {
        super();
        this.activity = topPushActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.finish();
    }

    /**
     * The second layout is read through secondSwipeLayout.getValue() and locked before the main
     * one.
     */
    @Override
    public final void onDragLocked() {
        ((SwipeLayout) this.activity.secondSwipeLayout.getValue()).setDragLocked(true);
        TopPushActivity.swipeLayoutOf(this.activity).setDragLocked(true);
    }

    /**
     * Unlocks both layouts in the same order as onDragLocked, so neither is left locked.
     */
    @Override
    public final void onDragUnlocked() {
        ((SwipeLayout) this.activity.secondSwipeLayout.getValue()).setDragLocked(false);
        TopPushActivity.swipeLayoutOf(this.activity).setDragLocked(false);
    }

    @Override
    public final void onSwipeStart() {
    }
}
