package app.home.flow

import android.view.View

/**
 * In the foreground (top) or behind a dialog or the tooltip over Home, where it is dimmed.
 */
fun View.setTop(top: Boolean) {
    alpha = if (top) 1f else 0.3f
}
