package push;

import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;
import com.aldenex.smartcleaner.presentation.view.SwipeLayout;

/**
 * Swipe handling of the innermost layout of TopPushActivity: a dismiss finishes it. The outer
 * listeners lock the layouts inside their own; this one has none inside, so lock changes do
 * nothing.
 */
public final class ThirdSwipeListener implements SwipeLayout.SwipeListener {
    public final TopPushActivity activity;

    public ThirdSwipeListener(TopPushActivity topPushActivity) {
        this.activity = topPushActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.finish();
    }

    @Override
    public void onDragLocked() {
    }

    @Override
    public void onDragUnlocked() {
    }

    @Override
    public void onSwipeStart() {
    }
}
