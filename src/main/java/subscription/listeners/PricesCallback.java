/*
 * Receives a list of ProductInfo and writes prices into the subscription screen's binding. A null
 * or empty list fills the three labels with a placeholder and leaves the price fields unchanged.
 * Otherwise, each product whose id matches one of the three known ids updates its own price field
 * and its formatted label.
 */
package subscription.listeners;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import billing.ProductInfo;

import app.ui.binding.FragmentSubscriptionBinding;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PricesCallback extends Lambda<Unit> implements Function1<List<ProductInfo>, Unit> {
    public final SubscriptionFragment fragment;

    public PricesCallback(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override public final Unit invoke(List<ProductInfo> items) {
        // Only the labels get the "..." placeholder here; the price text views keep whatever they
        // showed before.
        if (items == null || items.isEmpty()) {
            SubscriptionFragment.bindingOf(this.fragment).monthLabel.setText(this.fragment.getString(R.string.label_subscription_month, "..."));
            SubscriptionFragment.bindingOf(this.fragment).quarterLabel.setText(this.fragment.getString(R.string.label_subscription_quarter, "..."));
            SubscriptionFragment.bindingOf(this.fragment).yearLabel.setText(this.fragment.getString(R.string.label_subscription_year, "..."));
        } else {
            // Ids other than the three cases are skipped, and if two items share an id the later
            // one wins. For example, an item with id premium_quarter and price 4.99 sets
            // quarterPrice to 4.99 and quarterLabel to the quarter string formatted with 4.99.
            for (ProductInfo item : items) {
                // A null id would throw NullPointerException from the string switch.
                switch (item.id) {
                    case "premium_month": {
                        SubscriptionFragment.bindingOf(this.fragment).monthPrice.setText(item.price);
                        ((FragmentSubscriptionBinding) this.fragment.getBinding()).monthLabel.setText(this.fragment.getString(R.string.label_subscription_month, item.price));
                        break;
                    }
                    case "premium_quarter": {
                        SubscriptionFragment.bindingOf(this.fragment).quarterPrice.setText(item.price);
                        ((FragmentSubscriptionBinding) this.fragment.getBinding()).quarterLabel.setText(this.fragment.getString(R.string.label_subscription_quarter, item.price));
                        break;
                    }
                    case "premium_year": {
                        SubscriptionFragment.bindingOf(this.fragment).yearPrice.setText(item.price);
                        ((FragmentSubscriptionBinding) this.fragment.getBinding()).yearLabel.setText(this.fragment.getString(R.string.label_subscription_year, item.price));
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
