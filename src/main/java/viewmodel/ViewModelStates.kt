package viewmodel

import androidx.lifecycle.ViewModel
import app.ui.common.StoragePermissionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The flow as a state held in the view model's scope, true until the flow says otherwise.
 */
fun ViewModel.stateInViewModel(flow: Flow<Boolean>): StateFlow<Boolean> =
    StoragePermissionUtils.stateInViewModel(this, flow)
