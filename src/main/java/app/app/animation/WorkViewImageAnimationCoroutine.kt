/*
 * Holds every parameter of one image animation as a suspend function object, so it can be passed
 * directly to a coroutine builder. When invoked, it waits delay milliseconds and then calls
 * startImageAnimation with the stored values.
 */
package app.animation

import android.view.View
import android.view.animation.Interpolator
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation
import kotlinx.coroutines.CoroutineScope

class WorkViewImageAnimationCoroutine(
    val delay: Long,
    val animation: WorkViewAnimation,
    val startValue: Int,
    val duration: Long,
    val fromValue: Int,
    val toValue: Int,
    val interpolator: Interpolator,
    val startAction: (View) -> Unit,
    val middleAction: (View) -> Unit,
    val endAction: (View) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This call is fully qualified because the delay property shadows the delay function.
        kotlinx.coroutines.delay(delay)
        // The same delay value is passed on here as well as being waited out above.
        animation.startImageAnimation(
            startValue,
            duration,
            fromValue,
            toValue,
            interpolator,
            delay,
            startAction,
            middleAction,
            endAction
        )
    }
}
