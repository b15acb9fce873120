package tracking

/**
 * The feature screens' progress events, each sent with whether this is the app's first start.
 * EcosystemViewModel hands it out under the several names the screens use.
 */
class FeatureEvents(private val analytics: AnalyticsTracker) {

    fun onEnter(firstStart: Boolean) = send("feature_enter", firstStart)

    fun onExit(firstStart: Boolean) = send("feature_exit", firstStart)

    // The screens set it when the user starts the work.
    fun setValue(firstStart: Boolean) = send("feature_start", firstStart)

    fun update(firstStart: Boolean) = setValue(firstStart)

    fun post(firstStart: Boolean) = setValue(firstStart)

    // The browser's: its screen opened.
    fun setFirstStart(firstStart: Boolean) = onEnter(firstStart)

    fun onScanStarted(firstStart: Boolean) = send("feature_scan", firstStart)

    fun onAppListShown(firstStart: Boolean) = send("feature_list", firstStart)

    fun onFinished(firstStart: Boolean) = send("feature_finish", firstStart)

    // The game booster's list and result, named with where the app was opened from.
    fun onListShown(source: String) = analytics.logEvent("feature_list_" + source)

    fun onResultShown(source: String) = analytics.logEvent("feature_finish_" + source)

    private fun send(name: String, firstStart: Boolean) =
        analytics.logEvent(if (firstStart) name + "_first_start" else name)
}
