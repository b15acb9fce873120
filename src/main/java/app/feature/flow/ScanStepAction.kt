package app.feature.flow

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment

/**
 * Progress callback of the scan animation: the status text shows the app the scan reported last.
 */
class ScanStepAction(private val fragment: SecurityFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val viewModel = fragment.securityViewModel
        // The scan thread appends to scannedNames, which starts with one empty entry.
        viewModel.currentName.value = viewModel.scannedNames.toList().last()
    }
}
