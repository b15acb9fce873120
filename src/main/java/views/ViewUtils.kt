package views

import android.view.View

/**
 * Shows and hides views; hide takes the view out of the layout (GONE).
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

fun View.hide() = ViewUtils.hide(this)

/**
 * Stops what animates the view: its running ViewPropertyAnimator and its view Animation.
 */
fun View.cancelAnimations() {
    animate().cancel()
    clearAnimation()
}
