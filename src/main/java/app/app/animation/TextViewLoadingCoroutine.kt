/*
 * Rotates a loading view's text through texts, changing it every 500 ms. The current position
 * lives in ListSelections.selectedIndices, a map keyed by the list itself, so it carries over
 * between runs. The text changes only while the view's lifecycle is at least STARTED and the view
 * is visible.
 */
package app.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.aldenex.smartcleaner.presentation.view.TextViewLoadingAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import selection.ListSelections

class TextViewLoadingCoroutine(
    val scope: CoroutineScope,
    val animation: TextViewLoadingAnimation,
    val texts: List<Any?>,
) {
    suspend fun run() {
        delay(500)
        // The loop never ends by itself; it stops only when the coroutine is cancelled, which
        // happens at a delay.
        while (true) {
            if (scope.isActive)
                updateText()
            delay(500)
        }
    }

    private fun updateText() {
        // RESUMED implies STARTED, so this passes whenever the state is at least STARTED. With no
        // lifecycle owner it fails.
        if ((animation.findViewTreeLifecycleOwner()
                ?.let { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
                ?: false) or (animation.findViewTreeLifecycleOwner()
                ?.let { it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
                ?: false)
        ) {
            if (animation.visibility == View.VISIBLE) {
                val listWithSelectedItem = ListSelections.selectedIndices
                val selectedItem = listWithSelectedItem[texts]
                val text = if (texts.isNotEmpty() && selectedItem != null) {
                    // The index wraps: with 3 texts, a stored 2 becomes 3 and then resets to 0.
                    var index = selectedItem + 1
                    if (index >= texts.size)
                        index = 0
                    listWithSelectedItem[texts] = index
                    texts[index]
                } else if (texts.isEmpty()) {
                    throw IllegalArgumentException("This List is Empty")
                } else {
                    // A list with no stored position starts from its first text.
                    listWithSelectedItem[texts] = 0
                    texts[0]
                }
                // Every entry in texts must be a CharSequence, or this cast throws.
                animation.text = (text as CharSequence)
            }
        }
    }
}
