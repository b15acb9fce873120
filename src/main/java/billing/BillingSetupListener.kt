package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
    The listener waiting for the Google Play billing connection to be established.
 */
class BillingSetupListener(val billingClient: BillingClient, val manager: BillingManager): BillingClientStateListener {
    // Count the number of reconnection attempts
    var count = 0

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only code 0 (BillingResponseCode.OK) continues; any other result leaves
        // manager.billingClient unchanged, queries nothing and schedules no retry.
        if (billingResult.responseCode == 0) {
            // Hand the connected client over to the manager
            manager.billingClient = billingClient

            // Coroutine checking which query path to use and then querying
            // the products or subscriptions.
            CoroutineScope(Dispatchers.Default).launch {
                // Purchases are queried first, in the same coroutine, so they finish before the
                // product query starts.
                manager.queryPurchases()

                // Check whether the client is ready and supports product details
                val result = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)

                // Query products or subscriptions
                manager.useSubsCallbacks = (result.responseCode == -2)
                // Only a result code of -2 (FEATURE_NOT_SUPPORTED) selects the SKU path; every
                // other code uses product details.
                if (manager.useSubsCallbacks) {
                    manager.querySkuDetails(billingClient)
                } else {
                    manager.queryProductDetails(billingClient)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Try to restart the connection right away, at most 11 times.
        if (count <= 10) {
            // Passing this listener keeps one counter across attempts, and count is never reset
            // after a successful setup.
            billingClient.startConnection(this)
            count++
        }
    }
}
