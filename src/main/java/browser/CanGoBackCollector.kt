/*
 * Ties the undo button's enabled state to a flow of booleans. The launch block calls collect,
 * which starts collecting the flow each time the owner's lifecycle reaches the given state and
 * cancels it when the lifecycle drops below that state. Each emitted value is written straight to
 * buttonUndo.
 */
package browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Launch block that keeps the undo button enabled only while there is an earlier history entry.
 */
class CanGoBackCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val canGoBackFlow: Flow<Boolean>,
    private val fragment: SecureBrowserFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(state) {
            canGoBackFlow.collect(CanGoBackEmitter(fragment))
        }
    }

    private class CanGoBackEmitter(private val fragment: SecureBrowserFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The binding is looked up on every emission, so the value lands on the button of the
            // view that exists at that moment.
            SecureBrowserFragment.bindingOf(fragment).buttonUndo.isEnabled = value
        }
    }
}
