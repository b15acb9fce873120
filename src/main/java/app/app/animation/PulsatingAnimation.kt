/*
 * Draws a pulsing filled circle inside a view, clipped to a rounded rectangle. The owning view
 * calls updateSize when its size changes; after a 500 ms delay this starts an endlessly repeating
 * radius animator. On each frame, AnimationUpdateHandler kind 0 writes the radius and invalidates
 * the view, and the view's drawing then calls draw to paint the circle at that radius.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.res.ResourcesCompat

class PulsatingAnimation(val view: View) {
    /**
     * A value of 0 means unset, so updateSize fills in a default from the view's size.
     */
    @JvmField var startRadius: Float = 0f
    @JvmField var endRadius: Float = 0f
    var radius: Float = 0f
    var animator: ValueAnimator? = null
    var centerX: Float = 0f
    var centerY: Float = 0f
    @JvmField var enabled: Boolean = true

    var paint: Paint = Paint().also {
        it.isAntiAlias = true
        it.color = ResourcesCompat.getColor(view.resources, 2131100038, null)
    }

    val clipPath: Path = Path()

    private var pendingJob: Job? = null

    fun draw(canvas: Canvas?) {
        if (canvas != null) {
            // On the first draw the center defaults to the canvas middle, unless a nonzero centerX
            // was set beforehand.
            if (centerX == 0f) {
                centerX = canvas.width / 2f
                centerY = canvas.height / 2f
            }
            val checkpoint = canvas.save()
            // Shifting by scrollX keeps the circle and clip fixed to the visible area when the
            // view is scrolled horizontally.
            canvas.translate(view.scrollX.toFloat(), 0f)
            canvas.clipPath(clipPath)
            canvas.drawCircle(centerX, centerY, radius, paint)
            canvas.restoreToCount(checkpoint)
        }
    }

    fun updateSize(width: Int, height: Int, radius: Float) {
        clipPath.reset()
        clipPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            radius,
            radius,
            Path.Direction.CCW
        )
        // Cancelling the previous pending start means repeated size changes within 500 ms launch
        // only one animator.
        pendingJob?.cancel()
        pendingJob = null
        if (width > 0 && height > 0) {
            // Without a lifecycle owner no job is launched, so no pulse ever starts.
            pendingJob = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
                delay(500L)
                // Stopping the old animator first keeps two animators from writing radius at once.
                cancelAnimation()
                // The defaults scale with the view: a 400x200 view pulses from radius 50 to 200.
                if (startRadius == 0f)
                    startRadius = height / 4f
                if (endRadius == 0f)
                    endRadius = width / 2f
                animator = ValueAnimator.ofFloat(startRadius, endRadius).also {
                    it.addUpdateListener(AnimationUpdateHandler(this@PulsatingAnimation, 0))
                    it.repeatMode = ValueAnimator.RESTART
                    it.repeatCount = ValueAnimator.INFINITE
                    it.setDuration(1000L)
                }
                animator?.start()
            }
        } else
            cancelAnimation()

    }

    /**
     * Stops any running pulse and drops the animator, so a later updateSize creates a fresh one.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

}
