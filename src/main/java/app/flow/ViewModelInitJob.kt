/*
 * Waits three seconds, then, while the activity is at least CREATED, updates the foreground
 * notification two seconds after each emission of the view model's zeroSpaceFlow.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.foreground.ForegroundUtilsKt.updateForegroundNotificationStep
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.launch

suspend fun ViewModelInitJob(activity: MainActivity) {
    delay(3_000L)
    val zeroSpaceFlow = activity.mainViewModel.zeroSpaceFlow
    // Collection runs in the activity's scope, so this function returns right after the
    // three-second wait.
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            zeroSpaceFlow.collect { _ ->
                activity.lifecycleScope.launch {
                    delay(2_000L)
                    updateForegroundNotificationStep(activity)
                }
            }
        }
    }
}
