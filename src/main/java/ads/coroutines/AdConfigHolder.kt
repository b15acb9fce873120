package ads.coroutines

/**
 * The app's ad settings.
 */
class AdConfigHolder {
    // Set while ads are kept off screen; the app starts with them shown.
    @JvmField
    var isHidden = false
}
