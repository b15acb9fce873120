package networkscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Shows the count flow's values as the step text of the percent view while the view lifecycle is
 * at least [minActiveState]; collection restarts each time it gets there again.
 */
class NetworkCountCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Int>,
    continuation: Continuation<*>?,
    private val fragment: NetworkFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect { NetworkFragment.bindingOf(fragment).animationPercentStepView.setStepText("$it", "13") }
        }
    }
}
