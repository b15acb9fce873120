/*
 * Applies each Boolean emitted by the toggle flow to the notification listener and to the spam
 * view model's list state, collecting only while the owner is at least in the given lifecycle
 * state, and repeatOnLifecycle restarts collection on each re-entry. With listener access granted,
 * a false value shows ENABLE unless the state is INTER, and a true value loads the spam list;
 * without access the state becomes PERMISSION and a SpamPermissionCheck job runs in the view model
 * scope.
 */
package app.spam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.common.launchJob
import app.state.SpamState
import app.system.util.SettingsKt.isNotificationListenerEnabled
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SpamInitCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SpamFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { toggleValue ->
                val model = fragment.getSpamViewModel()
                val activity = fragment.requireActivity()
                NotificationListener.setEnabled(toggleValue)
                if (isNotificationListenerEnabled(activity) && !toggleValue) {
                    if (model.listState.value != SpamState.INTER) {
                        model.listState.value = SpamState.ENABLE
                    }
                } else if (isNotificationListenerEnabled(activity)) {
                    model.loadSpamList(activity)
                } else {
                    // Listener access is missing: ask for it and watch until it is granted
                    model.listState.value = SpamState.PERMISSION
                    // Cancelling the previous job first keeps only one permission check running
                    // when the flow emits again before access is granted.
                    model.pendingJob?.cancel(null)
                    model.pendingJob = launchJob(
                        model.viewModelScope,
                        block = SpamPermissionCheck(activity, model),
                    )
                }
            }
        }
    }
}
