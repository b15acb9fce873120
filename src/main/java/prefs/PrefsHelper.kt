package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared key-value store (purchase status, last interstitial time, traffic source, user
 * id, A/B flags); one instance per process.
 */
class PrefsHelper private constructor(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences(PrefsHelper::class.java.simpleName, Context.MODE_PRIVATE)

    /**
     * The install's traffic medium, stored under "utmMedium" once the install referrer is resolved;
     * "" until then.
     */
    val utmMedium: String
        get() = prefs.getString("utmMedium", "") ?: ""

    companion object {
        @Volatile
        private var instance: PrefsHelper? = null

        @JvmStatic
        fun getInstance(context: Context): PrefsHelper =
            instance ?: synchronized(this) {
                instance ?: PrefsHelper(context.applicationContext).also { instance = it }
            }
    }
}
