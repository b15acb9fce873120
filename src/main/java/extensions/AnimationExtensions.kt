/*
 * Extension functions that forward to static methods of ProgressAnimations, passing the receiver
 * as the first argument, so Kotlin callers can write bar.animateProgress(...) instead of the
 * static call. None of them adds logic of its own. logDebug is the exception: it writes to the
 * Android log directly.
 */
package extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.util.Log
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.animation.AnimatedView
import app.ui.common.ProgressAnimations

/** Kotlin names for the ProgressAnimations statics. */
val progressCallbacks get() = ProgressAnimations.progressListeners

fun ProgressBar.addProgressCallback(onProgress: (Int) -> Unit) =
    ProgressAnimations.addProgressListener(this, onProgress)

/**
 * Arguments pass through unchanged and in the same order, and the Animator returned is whatever
 * ProgressAnimations returns.
 */
fun ProgressBar.animateProgress(
    total: Int,
    from: Int,
    duration: Long,
    interpolator: TimeInterpolator,
    onEnd: (Animator) -> Unit,
): Animator = ProgressAnimations.animateProgress(this, total, from, duration, interpolator, onEnd)

fun ProgressBar.animateProgressDefault(onEnd: (Animator) -> Unit): Animator =
    ProgressAnimations.animateProgressDefault(this, onEnd)

fun createEaseInInterpolator(view: AnimatedView): Interpolator =
    ProgressAnimations.createEaseInInterpolator(view)

fun ViewGroup.pauseAnimations() = ProgressAnimations.pauseAnimations(this)

fun ViewGroup.resumeAnimations() = ProgressAnimations.resumeAnimations(this)

fun ViewGroup.clearAnimations() = ProgressAnimations.clearAnimations(this)

fun Fragment.getRefreshDelay(): Long = ProgressAnimations.getRefreshDelay(this)

/** Logs message at debug level, tagged with the receiver's class name. */
fun Any.logDebug(message: String) {
    // The tag comes from the runtime class, so a subclass logs under its own name, not that of the
    // class that made the call.
    Log.d(javaClass.simpleName, message)
}
