/*
 * Forwards each string from a flow to the main view model's event handler while the owner's
 * lifecycle is at least the given state. Collection restarts each time that state is reached
 * again.
 */
package feature.more.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewModelEventCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: FeatureMoreFragment
) {
    /**
     * Suspends until the owner is destroyed. Collection is cancelled whenever the lifecycle drops
     * below the state.
     */
    suspend fun collect() = owner.repeatOnLifecycle(state) {
        flow.collect(ViewModelEventEmitter(fragment))
    }

    /**
     * Values here are non-null, so each one is passed on without a check.
     */
    private class ViewModelEventEmitter(private val fragment: FeatureMoreFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.mainViewModel.handleEvent(value)
        }
    }
}
