package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits briefly, then disables the back press callback and passes the back press on to the activity.
 * @param onBackPressedCallback The callback to disable before the back press is passed on.
 * @param appInfoFragment The fragment to navigate back from.
 */
suspend fun appInfoBackPressCoroutine(
    onBackPressedCallback: OnBackPressedCallback,
    appInfoFragment: AppInfoFragment
) {
    /** Delay for the back press event **/
    delay(200L)
    /** Disable the back press callback **/
    onBackPressedCallback.isEnabled = false
    // The callback is now disabled, so this press goes to the next enabled callback or the
    // activity default. requireActivity throws if the fragment has detached during the wait.
    appInfoFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * Launched by BackPressCoroutineAction in the fragment's lifecycle scope when the stop is confirmed.
 */
class AppInfoBackPressCoroutine(
    private val onBackPressedCallback: OnBackPressedCallback,
    private val fragment: AppInfoFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appInfoBackPressCoroutine(onBackPressedCallback, fragment)
    }
}
