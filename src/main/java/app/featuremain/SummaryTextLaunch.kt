/*
 * Formats each value from a flow into a string resource and shows it as the main fragment's
 * summary while the owner's lifecycle is at least the given state. The class wraps this as a
 * coroutine body.
 */
package app.featuremain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun SummaryTextLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String?>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // Null is formatted as an empty string rather than skipped. requireContext throws if
            // the fragment has no context when a value arrives.
            fragment.binding.textSummary.text = fragment.requireContext().getString(2131951895, it ?: "")
        }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class SummaryTextLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SummaryTextLaunch(owner, state, flow, fragment)
}
