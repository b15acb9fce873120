/*
 * Recolors a gradient on every frame. Both ends take the animated color, and the middle stays
 * fixed at the last entry of colors, which must be non-null.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class GradientColorUpdateListener(
    val drawable: GradientDrawable,
    val colors: List<Int?>,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        drawable.colors = intArrayOf(animation.animatedValue as Int, (colors.last() as Number).toInt(), animation.animatedValue as Int)
    }
}
