package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTimeoutListener implements AcknowledgePurchaseResponseListener {

    /**
     * The BillingManager whose purchase is acknowledged.
     */
    public final Object owner;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingManager manager = (BillingManager) this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result whose code is 0 (OK) sets the purchase status. Any other value leaves it
        // unchanged.
        if (billingResult.getResponseCode() == 0) {
            manager.setPurchaseStatus(true);
        }
    }

    public CancelTimeoutListener(Object owner) {
        this.owner = owner;
    }
}
