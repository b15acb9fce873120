/*
 * Forwards each animation frame to one of two targets, chosen by kind. Kind 0 sets a
 * PulsatingAnimation's radius, and any other kind sets a FadeView's fade level. Each branch then
 * requests a redraw.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat
import overlay.FadeOverlay.FadeView

class AnimationUpdateHandler(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as PulsatingAnimation).radius = if (target.enabled) animation.animatedValue as Float else 0F
                target.view.invalidate()
            }
            else -> {
                (target as FadeView).fadeLevel = 1.0f - animation.animatedFraction
                ViewCompat.postInvalidateOnAnimation(target)
            }
        }
    }
}
