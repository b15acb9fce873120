package com.aldenex.smartcleaner.presentation.screen.feature.network

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The stop confirmed on the stop-feature prompt: launched by OnStopCallback in the fragment's
 * lifecycle scope, it runs NetworkFragmentDelayedAction.
 */
class StopFeatureCoroutine(
    private val onBackPressedCallback: OnBackPressedCallback,
    private val fragment: NetworkFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NetworkFragmentDelayedAction(onBackPressedCallback, fragment)
    }
}
