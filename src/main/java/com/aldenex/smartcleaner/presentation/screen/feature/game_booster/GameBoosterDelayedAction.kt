/*
 * Suspends 200 ms, then navigates the fragment to subscription with isOpenedFromMain set to false.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster

import app.ui.common.navigateToSubscriptionFromMore
import kotlinx.coroutines.delay

suspend fun GameBoosterDelayedAction(fragment : GameBoosterFragment) {
    delay(200L)
    fragment.navigateToSubscriptionFromMore(isOpenedFromMain = false)
}
