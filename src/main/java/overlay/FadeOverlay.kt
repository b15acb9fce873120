package overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class FadeOverlay {
    /** Covers its bounds with black at fadeLevel opacity: 1 hides what lies below, 0 shows it. */
    class FadeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
        var fadeLevel = 1f

        private val paint = Paint().also { it.color = Color.BLACK }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            paint.alpha = (fadeLevel.coerceIn(0f, 1f) * 255).toInt()
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }
}
