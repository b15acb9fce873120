package app.ui.common

import android.app.Activity
import android.content.Intent
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.delay

/**
 * Waits briefly, then brings [MainActivity] back to the top from the given [activity].
 *
 * @param activity host activity used for navigation.
 */
suspend fun requestStorageAccessCoroutine(activity: Activity) {
    // Short pause before returning to MainActivity.
    delay(200L)

    val intent = Intent(activity.applicationContext, MainActivity::class.java)
    // Together with CLEAR_TOP, this reuses an existing MainActivity and finishes the activities
    // above it instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.startActivity(intent)
}
