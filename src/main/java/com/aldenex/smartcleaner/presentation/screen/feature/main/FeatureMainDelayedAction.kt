/*
 * Suspends 200 ms, then navigates the given main fragment to the more screen.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main

import app.ui.common.navigateToMoreScreen
import kotlinx.coroutines.delay

suspend fun FeatureMainDelayedAction(fragment : FeatureMainFragment) {
  delay(200L)
  fragment.navigateToMoreScreen()
}
