/*
 * Suspends 200 ms, disables the given back callback so it stops intercepting presses, then
 * navigates the network fragment to the more screen.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network

import androidx.activity.OnBackPressedCallback
import app.ui.common.navigateToMoreScreen
import kotlinx.coroutines.delay

suspend fun NetworkFragmentDelayedAction(onBackPressedCallback : OnBackPressedCallback, fragment : NetworkFragment) {
  delay(200L)
  onBackPressedCallback.isEnabled = false
  fragment.navigateToMoreScreen()
}
