/*
 * Bridges SwipeLayout events to a TopPushActivity. A dismiss finishes the activity, lock and
 * unlock set the drag lock on the layout from TopPushActivity.swipeLayoutOf, and swipe start is
 * ignored. Only that one layout is toggled.
 */
package app.push;

import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;
import com.aldenex.smartcleaner.presentation.view.SwipeLayout;

public final class PushSwipeListener implements SwipeLayout.SwipeListener {

    public final TopPushActivity activity;

    @Override
    public final void onDismiss() {
        activity.finish();
    }

    @Override
    public final void onDragLocked() {
        TopPushActivity.swipeLayoutOf(activity).setDragLocked(true);
    }

    @Override
    public final void onDragUnlocked() {
        TopPushActivity.swipeLayoutOf(activity).setDragLocked(false);
    }

    @Override
    public final void onSwipeStart() {
    }

    public PushSwipeListener(TopPushActivity topPushActivity) {
        super();
        this.activity = topPushActivity;
    }
}
