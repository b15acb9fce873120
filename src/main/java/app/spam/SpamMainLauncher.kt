/*
 * Brings MainActivity back after a 200 ms pause, as a suspending block that ignores the coroutine
 * scope it is given.
 */
package app.spam

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope

class SpamMainLauncher(
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // delay suspends cancellably, so cancelling the job within 200 ms means no activity is
        // started.
        delay(200L)

        val intent = android.content.Intent(
            activity,
            com.aldenex.smartcleaner.presentation.activity.MainActivity::class.java,
        )

        // With both flags, an existing MainActivity in the task is reused and the activities above
        // it are finished, instead of a new copy being stacked on top.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivityLogged(activity, intent)
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
