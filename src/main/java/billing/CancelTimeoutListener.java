package billing;

import com.android.billingclient.api.j_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTimeoutListener implements OnCompleteListener {

    /**
     * The owner is cast for each use: a BillingManager in handleBillingResult and a
     * ScheduledFuture in onComplete.
     */
    public final Object owner;

    public final void handleBillingResult(j_2 billingResult) {
        BillingManager manager = (BillingManager) this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result whose a is 0 sets the purchase status. Any other value leaves it
        // unchanged.
        if (billingResult.a == 0) {
            manager.setPurchaseStatus(true);
        }
    }

    public CancelTimeoutListener(Object owner) {
        this.owner = owner;
    }

    /**
     * Passes false so that a timeout task already running is allowed to finish.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.owner).cancel(false);
    }
}
