package feature.more.actions

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import kotlinx.coroutines.delay

class DeleteFileListCoroutine(
    private val model: FeatureMoreViewModel,
) {
    suspend fun run() {
        // Selected groups are flattened, and each name is published two seconds apart. An empty
        // selection publishes nothing.
        val filesToDelete = model.selectedItems.flatten()
        for (file in filesToDelete) {
            model.pendingAction.value = file.name
            delay(2000L)
        }
    }
}
