package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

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
    delay(
        200L
    )
    // This must come before the dispatch. While enabled, this callback would receive the press
    // again instead of the next callback or the activity default.
    onBackPressedCallback.isEnabled = false
    confidentialPermissionsFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * Launched by BackPressCallbackAction in the fragment's lifecycle scope when the stop is confirmed.
 */
class ConfidentialPermissionsBackPressCoroutine(
    private val onBackPressedCallback: OnBackPressedCallback,
    private val fragment: ConfidentialPermissionsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        confidentialPermissionsBackPressCoroutine(fragment, onBackPressedCallback)
    }
}
