package listeners;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;

/**
 * The paywall dialog's close button: like back, it clears backDismissed so Home does not open the
 * dialog again, and dismisses it.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final SubscriptionDialogFragment fragment;

    public CloseClickListener(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialogFragment.backDismissed = false;
        this.fragment.dismiss();
    }
}
