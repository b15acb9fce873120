package app.feature.flow

import android.content.Context
import app.state.ListState
import app.util.AppInfoUtils
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel

suspend fun SecurityViewModel.finishSetData(context: Context) {
    AppInfoUtils.waitMillis(500L)
    SecurityViewModel.recordScanTime(this, context)
    // A non-empty threats list publishes Partial carrying it; an empty list publishes Refreshing.
    val scanStateList = if (threats.isNotEmpty()) {
        ListState.Partial(threats)
    } else ListState.Refreshing
    scanState.setValue(scanStateList)
}
