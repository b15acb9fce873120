package feature.more.actions

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DeleteFileListCoroutine(
    private val model: FeatureMoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CoroutineBlock() {
    override suspend fun run() {
        // Each selected file's name is published two seconds apart. An empty
        // selection publishes nothing.
        val filesToDelete = model.selectedItems.toList()
        for (file in filesToDelete) {
            model.pendingAction.value = file.name
            delay(2000L)
        }
    }
}
