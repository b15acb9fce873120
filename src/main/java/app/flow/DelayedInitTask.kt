/*
 * Waits two seconds, then has the view model set its notification list using the given context.
 */
package app.flow

import android.content.Context
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel

class DelayedInitTask(
    private val model: MainActivityViewModel,
    private val context: Context
) {

    suspend fun run() {

        delay(2000L)

        model.setNotificationList(context)
    }
}
