/*
 * Waits 200 ms, then calls navigateToSubscriptionFromMore with false on the given fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary

import app.ui.common.navigateToSubscriptionFromMore
import kotlinx.coroutines.delay

class HideProgressContinuation(private val fragment: AppsDiaryFragment) {
    suspend fun invoke() {
        delay(200L)
        fragment.navigateToSubscriptionFromMore(false)
    }
}
