package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The flow as a state held in the view model's scope; null (nothing stored) until the flow says
 * otherwise, and null values pass through.
 */
fun ViewModel.asState(flow: Flow<Boolean?>): StateFlow<Boolean?> =
    flow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
