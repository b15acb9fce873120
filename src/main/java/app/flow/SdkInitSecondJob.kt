/*
 * Calls the activity's initDeferredServices and adds no logic of its own.
 */
package app.flow

import com.aldenex.smartcleaner.presentation.activity.MainActivity

suspend fun SdkInitSecondJob(activity: MainActivity) {
    activity.initDeferredServices()
}
