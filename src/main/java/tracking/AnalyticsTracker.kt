package tracking

import android.content.Context
import com.applovin.mediation.MaxAd
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica
import metrica.AppMetricaManager
import java.util.Currency

/**
 * Sends app events and ad revenue to AppMetrica. A failure to report is ignored, so analytics never
 * stops the caller.
 */
class AnalyticsTracker(context: Context) {

    // MainActivity activates AppMetrica once and records it here.
    @JvmField
    val metrica = AppMetricaManager()

    @JvmField
    val reporter = metrica

    fun logEvent(name: String) {
        try {
            YandexMetrica.reportEvent(name)
        } catch (e: Throwable) {
        }
    }

    fun trackEvent(name: String) = logEvent(name)

    // A feature's result was shown, or its run was started again from the result.
    fun trackSuccess(firstStart: Boolean) = logEvent(if (firstStart) "feature_success_first_start" else "feature_success")

    fun trackRetry(firstStart: Boolean) = logEvent(if (firstStart) "feature_retry_first_start" else "feature_retry")

    // MAX reports revenue in US dollars; the ad unit stands for the product.
    fun logAdRevenue(ad: MaxAd) {
        try {
            YandexMetrica.reportRevenue(Revenue.newBuilder(ad.revenue, Currency.getInstance("USD")).withProductID(ad.adUnitId).build())
        } catch (e: Throwable) {
        }
    }

    fun trackRevenue(ad: MaxAd) = logAdRevenue(ad)
}
