/*
 * Forwards each boolean from the given flow into the home view model's enabled property and
 * triggers a refresh. Collection happens only while the owner's lifecycle is at least the given
 * state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

internal class ViewModelStateCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<Boolean>,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collect(ViewModelStateEmitter(fragment))
        }
    }

    private class ViewModelStateEmitter(
        private val fragment: HomeFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The property is set before refresh so the refresh runs with the newly emitted value.
            fragment.viewModel.enabled = value
            // requireContext throws if the fragment is not attached, so this relies on emissions
            // arriving only while the owner's lifecycle is active.
            fragment.viewModel.refresh(fragment.requireContext())
        }
    }
}
