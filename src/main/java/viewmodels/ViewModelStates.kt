package viewmodels

import androidx.lifecycle.ViewModel
import app.ui.common.StoragePermissionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ViewModelStates {
    /** The flow as a state held in the view model's scope, true until the flow says otherwise. */
    @JvmStatic
    fun toState(viewModel: ViewModel, flow: Flow<Boolean>): StateFlow<Boolean> =
        StoragePermissionUtils.stateInViewModel(viewModel, flow)
}
