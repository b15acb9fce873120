package billing;

import com.android.billingclient.api.j_2;
import com.android.billingclient.api.o_2;

import java.util.List;

import qf.Intrinsics;

/**
 * Routes the result of the product purchases query to the same onPurchasesUpdated handler as the
 * other listeners, together with the client the query ran on.
 */
public final class ProductPurchasesListener implements o_2 {
    public final BillingManager manager;

    public final com.android.billingclient.api.d_2 billingClient;

    public ProductPurchasesListener(BillingManager manager, com.android.billingclient.api.d_2 billingClient) {
        this.manager = manager;
        this.billingClient = billingClient;
    }

    @Override
    public final void a(j_2 billingResult, List purchases) {
        BillingManager manager = this.manager;
        com.android.billingclient.api.d_2 billingClient = this.billingClient;
        Intrinsics.i(manager, "this$0");
        Intrinsics.i(billingClient, "$this_queryPurchasesAsyncProduct");
        Intrinsics.i(billingResult, "billingResult");
        Intrinsics.i(purchases, "purchases");
        manager.onPurchasesUpdated(billingClient, billingResult, purchases);
    }
}
