/*
 * After a half-second pause, records the scan time, then publishes Partial with the found threats,
 * or Refreshing when none were found.
 */
package app.feature.flow

import android.content.Context
import scanstate.SecurityScanState
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel

suspend fun SecurityViewModel.finishSetData(context: Context) {
    delay(500L)
    SecurityViewModel.recordScanTime(this, context)
    val scanStateList = if (threats.isNotEmpty()) {
        SecurityScanState.Partial(threats)
    } else SecurityScanState.Refreshing
    scanState.value = scanStateList
}
