/*
 * Suspends 200 ms, then replays the back press through the host activity's dispatcher.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.delay

suspend fun FeatureMoreBackPressAction(onBackPressedCallback : OnBackPressedCallback, fragment : FeatureMoreFragment) {
  delay(200L)
  // This callback is disabled first so that the dispatcher skips it instead of invoking it again.
  onBackPressedCallback.isEnabled = false
  fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
