/*
 * After a two-second delay, destroys the owner's provider and ends its billing connection, only if
 * initialized.
 */
package ads.coroutines

import kotlinx.coroutines.delay

class AdsDestroyTask(private val owner: AdController) {

    suspend fun run() {
        delay(2000L)

        if (owner.initialized) {
            owner.providerHolder.provider?.destroy()
            owner.billingHolder.billingClient?.endConnection()
        }
    }
}
