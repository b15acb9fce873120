/*
 * Feeds each animated integer through the StateView's color resolver into its current color, then
 * redraws. If the cast or resolution throws, the exception is swallowed and that frame is skipped.
 */
package app.animation

import android.animation.ValueAnimator
import com.aldenex.smartcleaner.presentation.view.StateView

class StateViewUpdateListener(val stateView: StateView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val textColor = animation.animatedValue
        try {
            stateView.currentColor = stateView.resolveColor(textColor as Int)
            stateView.invalidate()
        } catch (_: Exception) {
        }
    }
}
