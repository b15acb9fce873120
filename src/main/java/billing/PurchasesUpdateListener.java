package billing;

import com.android.billingclient.api.j_2;
import com.android.billingclient.api.p_2;

import java.util.List;

import qf.Intrinsics;

public final class PurchasesUpdateListener implements p_2 {
    public final BillingManager manager;

    public PurchasesUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(j_2 billingResult, List purchases) {
        BillingManager manager = this.manager;
        Intrinsics.i(manager, "this$0");
        Intrinsics.i(billingResult, "billingResult");
        // Reads the manager's client when the update arrives. If it is null by then, the update is
        // dropped and never forwarded.
        com.android.billingclient.api.d_2 billingClient = manager.billingClient;
        if (billingClient != null) {
            manager.onPurchasesUpdated(billingClient, billingResult, purchases);
        }
    }
}
