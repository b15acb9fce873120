/*
 * Collects a nullable clear signal while the owner is at least the given lifecycle state, and runs
 * the history-clearing sequence on the secure browser fragment for each true value. The class is
 * itself a suspend block over CoroutineScope, and invoking it only collects.
 */
package app.browser.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.listenForStopFeature
import app.ui.common.navigateToStopFeature
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClearStateLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val clearFlow: Flow<Boolean?>,
    private val fragment: SecureBrowserFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // This suspends until the owner is destroyed. Collection restarts each time the state is
        // reached and is cancelled when the lifecycle drops below it.
        lifecycleOwner.repeatOnLifecycle(state) {
            clearFlow.collect(ClearStateEmitter(fragment))
        }
    }

    private class ClearStateEmitter(private val fragment: SecureBrowserFragment) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            val shouldClear = value
            // Null and false are ignored, so only true triggers the sequence.
            if (shouldClear == true) {
                fragment.listenForStopFeature(ConstantTrueAction.INSTANCE, ClearHistoryAction(fragment), StopPageLoadAction(fragment))
                val historyModel = fragment.viewModel()
                // The interstitial reset needs both flags, so it runs only when history had
                // already changed and a navigation is pending.
                if (historyModel.historyChanged && historyModel.pendingNavigation) {
                    historyModel.resetWithInterstitial(true)
                }
                // The flag is set after the check, so the check above sees its previous value.
                historyModel.historyChanged = true
                fragment.refreshAfterClear()
                fragment.navigateToStopFeature(fragment.getString(R.string.clearing), "")
            }
        }
    }
}
