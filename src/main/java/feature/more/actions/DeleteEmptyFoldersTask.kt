package feature.more.actions

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import kotlin.coroutines.Continuation

/** Launches [deleteEmptyFolders] for the clean of the entry-by-entry types. */
class DeleteEmptyFoldersCoroutine(
    private val viewModel: FeatureMoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : CoroutineBlock() {
    override suspend fun run() = viewModel.deleteEmptyFolders()
}
