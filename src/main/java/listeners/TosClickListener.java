/*
 * A click calls FragmentUtilsKt.navigateToTerms with the held dialog fragment and true.
 */
package listeners;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;

import app.ui.common.FragmentUtilsKt;

/**
 * The paywall dialog's terms of service link.
 */
public final class TosClickListener implements View.OnClickListener {
    public final SubscriptionDialogFragment fragment;

    public TosClickListener(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the flag differs from PrivacyPolicyClickListener, which passes false to this call.
        FragmentUtilsKt.navigateToTerms(this.fragment, true);
    }
}
