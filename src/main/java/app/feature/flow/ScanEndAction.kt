package app.feature.flow

import android.animation.Animator
import androidx.lifecycle.viewModelScope
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AppSummary
import scanstate.SecurityScanState

/**
 * Runs when the scan animation ends: the screen goes to Processing until the scan task has
 * reported, the apps it flagged become the threats, and finishSetData publishes them.
 */
class ScanEndAction(private val fragment: SecurityFragment) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        val viewModel = fragment.securityViewModel
        val context = fragment.requireContext().applicationContext
        viewModel.scanState.value = SecurityScanState.Processing
        viewModel.viewModelScope.launch {
            // scanResults is set when the scan finishes or fails.
            while (viewModel.scanResults == null) delay(100L)
            viewModel.threats = viewModel.scanResults.orEmpty().filter { it.isMalicious }.map { result ->
                val app = viewModel.appItems.firstOrNull { it.packageName == result.name }
                AppSummary(app?.icon, app?.name ?: result.name, result.name, result.threatName)
            }
            viewModel.finishSetData(context)
        }
    }
}
