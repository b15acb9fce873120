package com.aldenex.smartcleaner.presentation.screen.feature.security

import common.navigateToMoreScreen
import kotlinx.coroutines.delay

class ClearScanCoroutine(
    private val fragment: SecurityFragment
) {
    suspend operator fun invoke() {

        // Waits 200 ms before stopping the scanner.
        delay(200)
        with(fragment) {
            securityViewModel.scanner?.let { scanner ->
                scanner.stopRequested = true
            }
            // Clearing it makes startScan do nothing until prepareScan runs again.
            securityViewModel.scanner = null
            navigateToMoreScreen()
        }
    }

}
