/*
 * Passes the name straight to the activity's showAdAfterDelay.
 */
package app.flow

import com.aldenex.smartcleaner.presentation.activity.MainActivity

suspend fun SdkInitNameJob(activity: MainActivity, name: String) {
    activity.showAdAfterDelay(name)
}
