/*
 * Copies each animated Int into the progress bar, then passes a scaled value to the callbacks
 * registered for that bar.
 */
package app.ui.common

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.widget.ProgressBar

class ProgressAnimatorListener(private val progressBar: ProgressBar): AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressBar.progress = animation.animatedValue as Int
        ProgressAnimations.progressListeners[progressBar]?.forEach { func ->
            val progressPercents = progressBar.max / 10 / 100
            func(progressBar.progress / 10 * progressPercents)
        }
    }
}
