package app.home.flow

import androidx.lifecycle.MutableLiveData
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment

/**
 * Hides the tooltip and notifies the view model; any exception is ignored.
 */
class HomeTooltipResetTask(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // If the cast fails, setTop and onTooltipClosed are skipped and the exception is
        // swallowed.
        try {
            (fragment.viewModel.tooltipVisible as MutableLiveData<Boolean>).value = false
            fragment.binding.topView.setTop(true)
            fragment.viewModel.onTooltipClosed(fragment)
        } catch (e: Exception) {
        }
    }
}
