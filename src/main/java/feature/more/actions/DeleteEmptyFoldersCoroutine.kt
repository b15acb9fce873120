package feature.more.actions

import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import datamanager.ScanType

suspend fun FeatureMoreViewModel.deleteEmptyFolders() {
    // Loops over a copy, so changes to the selection during the delays don't alter this loop.
    for ((index, selectedItem) in selectedItems.toList().withIndex()) {
        // Show the item's position for empty folders, otherwise its file name
        pendingAction.value = when(featureType.value){
            ScanType.EMPTY_FOLDERS -> (index + 1).toString()
            else -> selectedItem.name
        }
        // Each item takes one second, so five items take about five seconds.
        delay(1000L)
    }
}
