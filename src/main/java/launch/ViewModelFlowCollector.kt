package launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Shows the RAM use the view model reads (percent) on the intro's gauges and as text, while the
 * owner is at least in state.
 */
class ViewModelFlowCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    continuation: Continuation<*>?,
    private val fragment: FeatureLaunchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { percent ->
                with(fragment.binding) {
                    firstStateView.setState(percent, true)
                    secondStateView.setState(percent, true)
                    secondText.text = "$percent%"
                }
            }
        }
    }
}
