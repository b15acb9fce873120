/*
 * Forwards the result of a purchases query to BillingManager.onPurchasesUpdated together with the
 * BillingClient captured at construction, so the query's own client is used even if the manager's
 * field changes later.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchasesListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public final BillingClient billingClient;

    public ProductPurchasesListener(BillingManager manager, BillingClient billingClient) {
        this.manager = manager;
        this.billingClient = billingClient;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager manager = this.manager;
        BillingClient billingClient = this.billingClient;
        // Each argument is checked first; a null one throws before the manager is called, so a
        // null purchases list is never forwarded.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingClient, "$this_queryPurchasesAsyncProduct");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        manager.onPurchasesUpdated(billingClient, billingResult, purchases);
    }
}
