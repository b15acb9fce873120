/*
 * Forwards a purchases query result and the BillingClient captured at construction to
 * BillingManager.onPurchasesUpdated; it behaves the same as ProductPurchasesListener and differs
 * only in the parameter name reported by the null checks.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuPurchasesListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public final BillingClient billingClient;

    public SkuPurchasesListener(BillingManager manager, BillingClient billingClient) {
        this.manager = manager;
        this.billingClient = billingClient;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager manager = this.manager;
        BillingClient billingClient = this.billingClient;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingClient, "$this_queryPurchasesAsyncSku");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null purchases list throws before this call, so onPurchasesUpdated only gets a
        // non-null list from this path.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        manager.onPurchasesUpdated(billingClient, billingResult, purchases);
    }
}
