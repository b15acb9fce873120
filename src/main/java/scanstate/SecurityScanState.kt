package scanstate

import model.AppSummary
import model.InstalledApp

/**
 * The security screen's states, in the order a scan goes through them. The screen shows one panel
 * per state; back asks before stopping while Initialization or Scanning runs and does nothing while
 * Processing.
 */
sealed class SecurityScanState {
    /** Storage access is missing and can still be asked for. */
    object Loading : SecurityScanState()

    /** Storage access was refused for good; only the system settings can grant it. */
    object Idle : SecurityScanState()

    /** The installed apps are being read. */
    object Initialization : SecurityScanState()

    /** The installed apps, to choose the ones to scan. */
    class Success(@JvmField val apps: List<InstalledApp>) : SecurityScanState()

    /** The chosen apps are being scanned. */
    object Scanning : SecurityScanState()

    /** The scan is over and its results are being gathered. */
    object Processing : SecurityScanState()

    /** The apps the scan flagged. */
    class Partial(@JvmField val apps: List<AppSummary>) : SecurityScanState()

    /** Results are in: no threats, or one less after a removal. */
    object Refreshing : SecurityScanState()

    /** Back to the app list after the success screen. */
    object Done : SecurityScanState()

    /** Every flagged app is handled; the screen is left. */
    object Initial : SecurityScanState()
}
