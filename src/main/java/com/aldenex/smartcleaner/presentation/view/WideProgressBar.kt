/*
 * Horizontal progress bar that animates each progress change instead of jumping to it, and
 * switches its fill colors when the value reaches or leaves the maximum. setProgress builds a
 * ValueAnimator from the current value to the target. Each frame goes through
 * applyAnimatedProgress, which writes the value to the base ProgressBar, notifies progressListener
 * and may start animateProgressColors. The animator's end runs the one-shot end listener. Starting
 * an animation, applying a frame and running the end callback share the same gates:
 * animationsEnabled, the view being shown, and a view-tree lifecycle in RESUMED.
 */
package com.aldenex.smartcleaner.presentation.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.aldenex.smartcleaner.R
import app.animation.GradientColorUpdateListener
import app.animation.ListAddUpdateListener
import com.aldenex.smartcleaner.app.resources.resolveColor
import app.system.util.ResourcesKt.loadDrawable

class WideProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    companion object {
        /**
         * Start value that setProgress uses to pick the longer 2500 ms duration for a full
         * 0-to-max run.
         */
        const val INITIAL_VALUE = 0
    }

    @JvmField var progressListener : ((percentage : Int) -> Unit)? = null
    /**
     * One-shot callback: runEndAnimationCallback clears it after calling it, so each
     * setEndAnimationListener call fires at most once.
     */
    private var endAnimationListener : (() -> Unit)? = null

    /**
     * Kept so the next setProgress can stop it; colorAnimator is non-null only while a color
     * transition runs, and it blocks a second one.
     */
    private var progressAnimator : ValueAnimator? = null
    private var colorAnimator : ValueAnimator? = null

    private var animationsEnabled = true

    /**
     * Whole-bar drawables used only below API 23, where onDraw picks the lower one below max and
     * the upper one at max.
     */
    private val lowerProgressDrawable : Drawable =  loadDrawable(context, R.drawable.lower_progress)
    private val upperProgressDrawable : Drawable =  loadDrawable(context, R.drawable.upper_progress)

    init {

        // Layer 0 is the rounded background and layer 1 is the clipped gradient fill;
        // getGradientDrawable relies on that index.
        progressDrawable = LayerDrawable(arrayOf(
            createProgressDrawable(true),
            createProgressDrawable(false)))

    }

    /**
     * Per-frame handler for setProgress's animator; percentage is the final target, compared with
     * the bar's current progress to tell rising runs from falling ones.
     */
    private fun applyAnimatedProgress(percentage : Int, animation: ValueAnimator) {

       if (!animationsEnabled)
            return

        // A hidden or non-resumed view drops the frame while the animator keeps running, so the
        // bar does not move for those frames.
        if (!isShown)
            return

        // Respect activity lifecycle
        val viewLifecycleOwner = findViewTreeLifecycleOwner() ?: return

        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // animatedValue is the current iteration value, while percentage is the final value
        val animatedValue = animation.animatedValue as Int

        when {
            // With max 100, an animation rising from 80 to 100 switches to the error colors when
            // the value reaches 100. A falling one switches back when it first drops below 100.
            animatedValue >= max  && progress < percentage -> animateProgressColors(true)
            animatedValue < max && progress >= max && progress > percentage -> animateProgressColors(false)
        }

        // Only apply values that are within the progress range
        if (animatedValue <=max) {
            // If the target is above max, frames beyond max are skipped, not clamped: with max 100
            // and setProgress(120) the bar keeps the last frame value at or below 100.
            super.setProgress(animatedValue)
            progressListener?.invoke(animatedValue)
        }
    }

    /**
     * On M and higher devices, the progress color is animated separately from the horizontal track
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getGradientDrawable(): GradientDrawable {
        // The clipped drawable is accessed directly in order to animate the horizontal progress drawable color
        return (((progressDrawable as LayerDrawable)
            .getDrawable(1) as ClipDrawable).drawable) as GradientDrawable
    }

    /**
     * success true moves the fill from the below-max colors to the at-max ones that
     * createProgressDrawable uses when progress >= max, and false moves back; the stroke-named
     * pair here matches that method's center-color pair.
     */
    private fun animateProgressColors(success : Boolean) {

        // Only one transition at a time: a crossing that happens while the 300 ms animation runs
        // is ignored.
        if (colorAnimator != null) return

        // Make sure the device SDK version is >= 23
        if (Build.VERSION.SDK_INT < 23) {
            // Getting the gradient needs API 23, so older devices rely on onDraw's drawable swap
            // instead.
            return
        }

        val colors = arrayListOf<Int>()
        val startColor = if (success) R.color.center_progress else R.color.error_progress
        val endColor = if (success) R.color.error_progress else R.color.center_progress
        val strokeStartColor = if (success) R.color.css_color_007b28 else R.color.white
        val strokeEndColor = if (success) R.color.white else R.color.css_color_007b28

        val evaluatorStroke = ArgbEvaluator()
        val animatorStroke: ValueAnimator = ValueAnimator.ofObject(evaluatorStroke, resources.resolveColor(strokeStartColor), resources.resolveColor(strokeEndColor))
        animatorStroke.duration = 300
        // Both animators run for 300 ms, and the same colors list is handed to the stroke
        // animator's listener and to the fill animator's listener.
        animatorStroke.addUpdateListener(ListAddUpdateListener(colors))
        animatorStroke.start()


        val gradientDrawable = getGradientDrawable()

        val evaluator = ArgbEvaluator()
        val animator: ValueAnimator = ValueAnimator.ofObject(evaluator, resources.resolveColor(startColor), resources.resolveColor(endColor))
        animator.duration = 300
        animator.addUpdateListener(GradientColorUpdateListener(gradientDrawable, colors))
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Android also dispatches onAnimationEnd after a cancel, so this reset always
                // frees the slot for the next crossing.
                colorAnimator = null
            }
        })
        animator.start()
        colorAnimator = animator
    }


    override fun onDraw(canvas: Canvas?) {
        // Use different image for support progress lower and upper colors
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Reassigning on each draw replaces the LayerDrawable from init with one of the two
            // preloaded drawables.
            progressDrawable = if (progress < max) lowerProgressDrawable else upperProgressDrawable
        }
        super.onDraw(canvas)
    }

    private fun runEndAnimationCallback() {

        if (!animationsEnabled)
            return

        if (!isShown)
            return

        // Respect activity lifecycle
        val viewLifecycleOwner = findViewTreeLifecycleOwner() ?: return

        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        endAnimationListener?.invoke()
        // Cleared only after a call that passes the gates; if the view was hidden or paused, the
        // listener stays for a later completion.
        endAnimationListener = null
    }

    fun setEndAnimationListener(function: () -> Unit) {
        endAnimationListener = function
    }

    override fun setProgress(percentage : Int) {

        // If progress animation already running, cancel it
        progressAnimator?.removeAllListeners()
        // Cancelling happens before the gates below, so a call while disabled, hidden or paused
        // stops a running animation and leaves the bar at its current value.
        progressAnimator?.cancel()

        // create animator
        val animator = ValueAnimator.ofInt(progress, percentage)

        // custom animations according to the current state
        animator.duration = if (progress == INITIAL_VALUE && percentage == max) 2500 else 1500
        // Example: 0 to max takes 2500 ms, while 30 to max or max to 0 takes 1500 ms.
        animator.addUpdateListener { applyAnimatedProgress(percentage, it) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                try {
                    // Exceptions from the end callback are caught and dropped here, so they do not
                    // leave the animator's end dispatch.
                    runEndAnimationCallback()
                } catch (ex : Exception) { }
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })

        // Returning here leaves the animator unstarted and unstored, so this call changes neither
        // the progress nor the end callback.
        if (!animationsEnabled)
            return

        if (!isShown)
            return

        // Respect activity lifecycle
        val viewLifecycleOwner = findViewTreeLifecycleOwner() ?: return

        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // start animation and set attribute
        animator.start()
        // Kept so the next call can cancel it. Its listeners are removed before cancelling,
        // so an interrupted animation does not run the end callback.
        progressAnimator = animator

        // Even when progress start == end (i.e 0 == 0), run callback
        if (progress == percentage) {
            // Example: with progress 0, setProgress(0) still starts a zero-span animator and the
            // callback fires here; the later onAnimationEnd finds the listener already cleared.
            runEndAnimationCallback()
        }
    }

    fun setProgressListener(listener: (percentage : Int) -> Unit) {
        progressListener = listener
    }

    fun setProgressNoAnimation(percentage : Int) {
        // Calls neither applyAnimatedProgress nor animateProgressColors, so it skips the gates,
        // and on API 23 and up a jump across max does not switch the fill colors.
        super.setProgress(percentage)
        progressListener?.invoke(percentage)
    }

    private fun createProgressDrawable(background: Boolean) : Drawable {
        val backgroundColor = R.color.progress_bg
        val strokeColor = R.color.progress_stroke
        // Colors follow progress at construction, so a bar that is created already at max starts
        // with the at-max fill.
        val startColor = if (progress >= max) R.color.error_progress else R.color.center_progress
        val centerColor = if (progress >= max) R.color.white else R.color.css_color_007b28
        // Sizes use the system display density and are truncated to whole pixels: at density 2.625
        // the corner is 39 px (15 × 2.625 = 39.375) and the stroke is 2 px.
        val cornerSize = (15 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
        val strokeWidth = (1 * Resources.getSystem().displayMetrics.density).toInt()
        val drawable = GradientDrawable()

        drawable.apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(cornerSize, cornerSize,
                cornerSize, cornerSize,
                cornerSize, cornerSize,
                cornerSize, cornerSize)
            if (background) {
                setColor(resources.resolveColor(backgroundColor))
            } else {
                gradientType = GradientDrawable.RECTANGLE
                // The edge color is repeated at both ends, so the center color sits in the middle
                // of the fill.
                colors = intArrayOf(resources.resolveColor(startColor),
                    resources.resolveColor(centerColor),
                    resources.resolveColor(startColor))
            }
            setStroke(strokeWidth, resources.resolveColor(strokeColor))
        }

        // Only the fill is clipped: ClipDrawable shows a width proportional to its level from the
        // start edge, and ProgressBar sets that level from progress.
        return if (!background) ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL) else drawable

    }

    // Enables or disables animated progress updates and the end callback
    fun setTop(enabled: Boolean) {
        // Disabling does not cancel a running animator; the gates drop its remaining frames and
        // its end callback.
        this.animationsEnabled = enabled
    }

}
