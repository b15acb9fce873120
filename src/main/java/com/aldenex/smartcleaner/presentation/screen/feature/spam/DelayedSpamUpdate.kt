/*
 * Waits 200 ms and then navigates the SpamFragment to the more screen; DelayedSpamUpdate wraps
 * that as a suspend function whose CoroutineScope argument goes unused.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.common.navigateToMoreScreen

suspend fun SpamFragment.delayedSpamUpdate() {
    // Wait a bit before navigating
    delay(200)
    navigateToMoreScreen()
}

class DelayedSpamUpdate(private val fragment: SpamFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = fragment.delayedSpamUpdate()
}
