package app.home.flow

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the tooltip when the flow emits true, then clears the view model's flag.
 */
class HomeInitVisibilityEmitter(
    private val fragment: HomeFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false emission does nothing; this collector never hides the tooltip.
        if (value) {
            fragment.binding.tooltip.visibility = View.VISIBLE
            fragment.binding.topView.setTop(false)
            // Cleared after showing so the flag is not still set when collection restarts.
            fragment.viewModel.showTooltip.value = false
        }
    }
}
