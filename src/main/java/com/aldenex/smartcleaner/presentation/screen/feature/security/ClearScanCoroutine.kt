/*
 * Waits 200 ms, flags the fragment view model's scanner to stop, clears that reference and
 * navigates to the more screen.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security

import app.ui.common.navigateToMoreScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ClearScanCoroutine(
    private val fragment: SecurityFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        delay(200)
        with(fragment) {
            // Flagged first, since the scanner is unreachable once the field is nulled.
            securityViewModel.scanner?.let { scanner ->
                scanner.stopRequested = true
            }
            securityViewModel.scanner = null
            navigateToMoreScreen()
        }
    }

}
