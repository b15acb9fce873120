/*
 * Shows the activity's ad container when the flow emits false and hides it when it emits true,
 * only while the owner is at least in the given state.
 */
package app.flow

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.flow.Flow

suspend fun PurchaseStatusWhenStartedJob(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    activity: MainActivity,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { hasPurchaseData ->
            activity.binding.apply { adViewContainer.isVisible = hasPurchaseData.not() }
        }
    }
}
