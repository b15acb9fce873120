package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions

import androidx.activity.OnBackPressedCallback
import util.AppInfoUtils

/**
 * Waits briefly, then disables the back press callback and passes the back press on to the activity.
 * @param onBackPressedCallback The callback to disable before the back press is passed on.
 * @param confidentialPermissionsFragment The fragment whose activity handles the back press.
 */
suspend fun confidentialPermissionsBackPressCoroutine(
    confidentialPermissionsFragment: ConfidentialPermissionsFragment,
    onBackPressedCallback: OnBackPressedCallback
) {
    // The back press is passed on only after this wait returns.
    AppInfoUtils.waitFor(
        200L
    )
    // This must come before the dispatch. While enabled, this callback would receive the press
    // again instead of the next callback or the activity default.
    onBackPressedCallback.isEnabled = false
    confidentialPermissionsFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
