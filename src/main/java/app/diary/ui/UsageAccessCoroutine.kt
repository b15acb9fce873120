package app.diary.ui

import android.content.Context
import android.content.Intent
import app.system.util.SettingsKt
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs while the user is in the usage-access settings: checks the access every 500 ms and, once
 * it is granted, brings MainActivity back to the front from [activityContext]. It is launched in
 * the view model's scope, so it ends when the view model is cleared.
 */
class UsageAccessCoroutine(
    continuation: Continuation<*>?,
    context: Context,
    activityContext: Context
) : suspend (CoroutineScope) -> Unit {
    private val context: Context = context.applicationContext
    private val activityContext: Context = activityContext.applicationContext

    override suspend fun invoke(scope: CoroutineScope) {
        while (!SettingsKt.hasUsageStatsAccess(context)) {
            delay(500L)
        }
        val intent = Intent(activityContext, MainActivity::class.java)
        // Reuses the running MainActivity and finishes what is above it, the settings screen
        // being in another task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activityContext.startActivity(intent)
    }
}
