/*
 * Refreshes the fragment's view model and header on every emission, whatever its value.
 */
package app.home.flow

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

class HomeLoadEmitter1(
    private val fragment: HomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // requireContext throws IllegalStateException if the fragment is detached.
        fragment.viewModel.refresh(fragment.requireContext())
        fragment.updateHeader()
    }
}
