/*
 * Click action that starts the purchase flow on the held fragment for premium_quarter, the same id
 * PricesCallback matches for the quarterly price.
 */
package subscription.listeners;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import app.ui.click.Action;

public final class QuarterPurchaseAction extends Action {

    public final SubscriptionFragment fragment;

    public QuarterPurchaseAction(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        SubscriptionFragment.launchPurchase(fragment, "premium_quarter");
    }

}
