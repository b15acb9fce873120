/*
 * Writes each string from a flow into the main fragment's status text view while the owner's
 * lifecycle is at least the given state. The class wraps this as a launchable coroutine body.
 */
package app.featuremain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun StatusTextLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        // The flow is non-null, so every value, including an empty one, replaces the shown text.
        flow.collect { text -> fragment.binding.layoutStatus.textStatus.setText(text) }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class StatusTextLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StatusTextLaunch(owner, state, flow, fragment)
}
