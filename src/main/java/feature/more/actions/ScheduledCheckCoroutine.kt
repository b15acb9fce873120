package feature.more.actions

import android.content.Context
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel
import kotlin.coroutines.Continuation

/**
 * The check launched once the progress is full: after a short pause the screen moves to the list,
 * or, when nothing was found, to the interstitial step with the empty message.
 */
class ScheduledCheckCoroutine(
    private val viewModel: FeatureMoreViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : CoroutineBlock() {
    override suspend fun run() = IsLoadingEmptyStateCoroutine(viewModel, context).run()
}
