/*
 * Whenever the flow emits while the owner is at least in the given state, a widget data refresh
 * runs one second later; the emitted value is ignored.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.notify.WidgetDataRefresher
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun InitAllSdkWhenCreatedJob(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    activity: MainActivity,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { _ ->
            activity.lifecycleScope.launch {
                delay(1_000L)
                WidgetDataRefresher(activity.application).refresh()
            }
        }
    }
}
