package app.premium

import android.content.Context
import android.content.SharedPreferences
import billing.BillingManager
import prefs.PrefsHelper

/**
 * Answers whether the user has an active purchase. Only BillingManager sets that state: it keeps
 * it in premiumStatus and stores it as "purchaseStatus", which carries it over to the next start
 * until billing reports again.
 */
class PremiumManager private constructor(context: Context) {
    @JvmField
    val prefs: SharedPreferences = PrefsHelper.getInstance(context).prefs

    fun isPremium(): Boolean =
        BillingManager.premiumStatus || prefs.getBoolean("purchaseStatus", false)

    companion object {
        @Volatile
        private var instance: PremiumManager? = null

        @JvmStatic
        fun getInstance(context: Context): PremiumManager =
            instance ?: synchronized(this) {
                instance ?: PremiumManager(context).also { instance = it }
            }
    }
}
