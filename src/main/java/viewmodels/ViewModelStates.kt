package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object ViewModelStates {
    /**
     * The flow as a state held in the view model's scope, true until the flow says otherwise (as
     * StoragePermissionUtils.stateInViewModel).
     */
    @JvmStatic
    fun toState(viewModel: ViewModel, flow: Flow<Boolean>): StateFlow<Boolean> =
        flow.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, true)
}
