/*
 * A click calls FragmentUtilsKt.navigateToTerms on the held dialog fragment.
 */
package listeners;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;

import app.ui.common.FragmentUtilsKt;

/**
 * The paywall dialog's privacy policy link.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SubscriptionDialogFragment fragment;

    public PrivacyPolicyClickListener(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This is the same call as in TosClickListener, except for the flag: false here, true
        // there.
        FragmentUtilsKt.navigateToTerms(this.fragment, false);
    }
}
