/*
 * Routes purchase updates from the billing library into BillingManager.onPurchasesUpdated.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
    public final BillingManager manager;

    public PurchasesUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The client is read from the manager at callback time; when it is null the update is
        // dropped. purchases is not null-checked and is passed on as is.
        BillingClient billingClient = manager.billingClient;
        if (billingClient != null) {
            manager.onPurchasesUpdated(billingClient, billingResult, purchases);
        }
    }
}
