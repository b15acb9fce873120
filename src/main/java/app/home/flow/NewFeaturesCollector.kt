/*
 * Opens the new-features dialog from the home screen whenever the given boolean flow emits true,
 * while the owner's lifecycle is at least the given state. The lifecycle-bound collector hands
 * each value to a private emitter. The emitter changes the home fragment's view and static dialog
 * callback, then clears the view model's flag.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.navigateViaActivity
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.dialogs.NewFeaturesFragment
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

internal class NewFeaturesCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle starts collection when the owner reaches state and cancels it when the
        // owner drops below it. It restarts collection each time the owner returns, and suspends
        // until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect(NewFeaturesEmitter(fragment))
        }
    }

    private class NewFeaturesEmitter(
        private val fragment: HomeFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.mainContainer.setTop(false)
                // The dismiss callback is a static field, so it is assigned before navigation to
                // be in place when the dialog closes.
                NewFeaturesFragment.onDismissCallback = ShowTooltipLambda(fragment)

                fragment.navigateViaActivity(R.id.newFeaturesFragment, null)

                // Clearing the flag after navigating prevents a repeat opening if collection
                // restarts and sees the flag still true.
                fragment.viewModel.showNewFeatures.value = false
            }
        }
    }
}
