/*
 * Shows a formatted summary on the fragment for each non-null string from a flow, collecting only
 * while the owner's lifecycle is at least the given state. Each return to that state restarts
 * collection through a private emitter.
 */
package feature.more.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val fragment: FeatureMoreFragment
) {
    /**
     * Does not return until the owner is destroyed.
     */
    suspend fun collect() = owner.repeatOnLifecycle(state) {
        flow.collect(SummaryEmitter(fragment))
    }

    private class SummaryEmitter(private val fragment: FeatureMoreFragment) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            value?.let {
                // The value fills the format argument of a string resource looked up by numeric
                // id. requireContext throws if the fragment is not attached.
                fragment.binding.tvSummary.text = fragment.requireContext().getString(2131951895, value)
            }
        }
    }
}
