/*
 * Click action that starts the purchase flow on the held fragment for premium_month, the same id
 * PricesCallback matches for the monthly price.
 */
package subscription.listeners;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import app.ui.click.Action;

public final class MonthPurchaseAction extends Action {

    public final SubscriptionFragment fragment;

    public MonthPurchaseAction(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        SubscriptionFragment.launchPurchase(fragment, "premium_month");
    }
}
