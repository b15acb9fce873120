/*
 * While the owner is in the given state, shows each step from an integer flow in the fragment's
 * progress view; the class wraps this as a suspend lambda to launch as a coroutine body.
 */
package app.finalscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun finalScreenWhenStarted(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Int>, fragment: FinalScreenFragment) = owner.repeatOnLifecycle(state) {
    // Each step is shown one lower next to the fixed second text, so step 5 displays "4" beside
    // "13".
    flow.collect { step ->
        fragment.binding.animationProgressView.setStepText("${step - 1}", "13")
    }
}

/**
 * The collection above as the coroutine body FinalScreenFragment launches.
 */
class FinalScreenWhenStarted(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FinalScreenFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        finalScreenWhenStarted(owner, state, flow, fragment)
    }
}
