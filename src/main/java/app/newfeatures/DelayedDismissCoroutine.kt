/*
 * Waits DISMISS_DELAY milliseconds in a coroutine, then dismisses the given dialog fragment.
 */
package app.newfeatures

import com.aldenex.smartcleaner.presentation.screen.dialogs.NewFeaturesFragment
import kotlinx.coroutines.delay

const val DISMISS_DELAY = 200L

internal suspend fun dismissAfterDelay(fragment: NewFeaturesFragment) {
    delay(DISMISS_DELAY)
    fragment.dismiss()
}
