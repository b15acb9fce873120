/*
 * Touch listener that pauses the fragment's job while the view is held: a press cancels the
 * current job, if there is one, and a release calls startJob again.
 */
package subscription.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class SubscriptionTouchListener implements View.OnTouchListener {

    public final SubscriptionFragment fragment;

    public SubscriptionTouchListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    // Cancels the fragment's job while pressed and starts it again on release
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // performClick runs for every event, moves included, before the action is checked.
        v.performClick();
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // Only ACTION_UP restarts the job; an ACTION_CANCEL leaves it cancelled.
            if (action == MotionEvent.ACTION_UP) {
                fragment.startJob();
            }
        } else {
            Job job = fragment.getJob();
            if (job != null) {
                job.cancel((CancellationException) null);
            }
        }
        // The view's own onTouchEvent decides whether the event is consumed.
        return v.onTouchEvent(event);
    }
}
