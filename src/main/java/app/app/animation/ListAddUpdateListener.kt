/*
 * Appends every animated integer value to a list the caller owns, adding one entry per frame.
 */
package app.animation

import android.animation.ValueAnimator

class ListAddUpdateListener(val values: MutableList<Int>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        values.add(animation.animatedValue as Int)
    }
}
