package app.model

/**
 * The confidential-permissions screen's states: the analysis runs, then the list of user apps
 * that ask for sensitive permissions is loaded.
 */
sealed class ScreenState {
    object Analyzing : ScreenState()

    /** apps starts with the header row (viewType 1), followed by one row per app. */
    class Loaded(@JvmField val apps: List<AppEntry>) : ScreenState()
}
