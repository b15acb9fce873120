package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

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

    /** A constraint Group passes GONE on to every view it references. */
    @JvmStatic
    fun hideGroup(view: View) = hide(view)

    @JvmStatic
    fun hideStep(view: View) = hide(view)

    @JvmStatic
    fun hideKeyboard(view: View) = utils.hideKeyboard(view)

    /** Focuses view and opens the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

/**
 * Stops what animates the view: its running ViewPropertyAnimator and its view Animation.
 */
fun View.cancelAnimations() {
    animate().cancel()
    clearAnimation()
}
