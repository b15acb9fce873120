package confidential

import android.content.Context
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.confidential.loadApps

/**
 * The scan ConfidentialPermissionsFragment.onStart launches on the IO dispatcher after resetting
 * the state to Analyzing: it reads the user apps and their sensitive permissions.
 */
class StartScanJob(
    private val viewModel: ConfidentialPermissionsViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadApps(context)
    }
}
