package subscription.listeners;

import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The premium state the billing manager reports: once it is true (a purchase went through), the
 * paywall closes.
 */
public final class PurchaseResultsCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SubscriptionFragment fragment;

    public PurchaseResultsCallback(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean premium) {
        if (Boolean.TRUE.equals(premium) && this.fragment.isAdded()) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
