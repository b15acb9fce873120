/*
 * Stores the first Boolean derived from the security tool's Long flow into storageEnabled, then
 * stops collecting.
 */
package app.feature.flow

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel
import datamanager.ToolType
import kotlinx.coroutines.flow.first

suspend fun SecurityViewModel.loadStorageEnabled() {
    val storageEnabledFlow = LongToBooleanFlow(dataManager.observeTool(ToolType.SECURITY))
    storageEnabled = storageEnabledFlow.first()
}
