package listeners;

import androidx.lifecycle.Observer;

import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment;

import java.util.List;

import billing.ProductInfo;

/**
 * The products the billing library returned: the start button is enabled only while the list
 * holds the product it buys.
 */
public final class DialogStateListener implements Observer<List<ProductInfo>> {
    public final SubscriptionDialogFragment fragment;

    public DialogStateListener(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ProductInfo> products) {
        boolean available = false;
        if (products != null) {
            for (ProductInfo product : products) {
                if (StartNowClickListener.PRODUCT_ID.equals(product.id)) {
                    available = true;
                    break;
                }
            }
        }
        this.fragment.getBinding().buttonStartNow.setEnabled(available);
    }
}
