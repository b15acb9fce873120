/*
 * Click action that starts the purchase flow on the held fragment for premium_year, the same id
 * PricesCallback matches for the yearly price.
 */
package subscription.listeners;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import app.ui.click.Action;

public final class YearPurchaseAction extends Action {

    public final SubscriptionFragment fragment;

    public YearPurchaseAction(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        SubscriptionFragment.launchPurchase(fragment, "premium_year");
    }

}
