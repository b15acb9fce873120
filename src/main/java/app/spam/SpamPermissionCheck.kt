package app.spam

import android.app.Activity
import app.ui.common.repeatWhileWithDelay
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Watches for notification listener access every 500 ms. ProcessLambda does nothing until access
 * is granted; then it loads the list and cancels the view model's pending job, which ends this loop.
 */
class SpamPermissionCheck(
    private val activity: Activity,
    private val model: SpamViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repeatWhileWithDelay({ true }, { coroutineScope.isActive }, 500L) {
            ProcessLambda(activity, model).invoke()
        }
    }
}
