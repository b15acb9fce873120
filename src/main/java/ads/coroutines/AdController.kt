package ads.coroutines

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import billing.BillingManager

/**
 * Shows ads through the provider in adHolder, never to premium users. MainActivity also keeps its
 * volume-key sequence state here.
 */
class AdController(@JvmField val config: AdConfigHolder, @JvmField val billingManager: BillingManager) : ViewModel() {

    // The provider set up by SdkInitializer.
    class AdHolder {
        @JvmField
        var provider: AdProvider? = null

        val adView: View?
            get() = provider?.bannerView
    }

    @JvmField
    val adHolder = AdHolder()

    // Set once the provider is in adHolder.
    @JvmField
    var initialized = false

    // Set while the activity that shows the ads is destroyed.
    @JvmField
    var destroyed = false

    @JvmField
    var resetPressSequence = true

    @JvmField
    var firstPressTime = 0L

    @JvmField
    var pressCount = 0

    val providerHolder: AdHolder
        get() = adHolder

    val billingHolder: BillingManager
        get() = billingManager

    /**
     * Shows a ready interstitial, then runs viewHolder when it closes. Without one, for a premium
     * user or while the activity is destroyed, viewHolder runs at once, so the caller always goes on.
     */
    fun show(parentActivity: Activity, viewHolder: () -> Unit) {
        val provider = adHolder.provider
        if (provider != null && !destroyed && !billingManager.isPremium && provider.isInterstitialReady) {
            provider.showInterstitial(parentActivity, viewHolder)
        } else {
            viewHolder()
        }
    }

    fun showAd(parentActivity: Activity, viewHolder: () -> Unit) = show(parentActivity, viewHolder)

    fun observe(parentActivity: Activity, viewHolder: () -> Unit) = show(parentActivity, viewHolder)
}
