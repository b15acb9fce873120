package listeners;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;

/**
 * The paywall dialog's start button: asks the billing client for the purchase flow of the weekly
 * subscription, the one product the paywall screen has no card for. The dialog closes when the
 * purchase result comes back true.
 */
public final class StartNowClickListener implements View.OnClickListener {
    public static final String PRODUCT_ID = "premium_week";

    public final SubscriptionDialogFragment fragment;

    public StartNowClickListener(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().billingViewModel.launchPurchaseFlow(this.fragment.requireActivity(), PRODUCT_ID);
    }
}
