/*
 * Puts each non-null string from a flow into the fragment's label, but only while the owner's
 * lifecycle is at least the given state. collect() restarts collection each time that state is
 * reached and passes every value to a private emitter.
 */
package feature.more.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LabelCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val fragment: FeatureMoreFragment
) {
    /**
     * Suspends until the owner is destroyed, so callers launch it in its own coroutine. Collection
     * is cancelled below the state and started anew on return.
     */
    suspend fun collect() = owner.repeatOnLifecycle(state) {
        flow.collect(LabelEmitter(fragment))
    }

    private class LabelEmitter(private val fragment: FeatureMoreFragment) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Null values are skipped, so the label keeps its last text.
            value?.let {
                fragment.binding.tvLabel.text = it
            }
        }
    }
}
