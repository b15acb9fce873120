/*
 * Shows a flow of numeric progress values in the fragment's step view while the owner's lifecycle
 * is at least the given state. As with the other collectors, each entry into the state builds a
 * new emitter and subscribes again. Leaving the state cancels that subscription.
 */
package app.feature.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class PercentLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val fragment: SecurityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // A fresh collector per repetition means nothing from an earlier subscription carries
        // over.
        owner.repeatOnLifecycle(state) { PercentFlowCollector(flow, fragment).collect() }
    }

    private class PercentFlowCollector(
        private val flow: Flow<Any?>,
        private val fragment: SecurityFragment,
    ) {
        suspend fun collect() {
            flow.collect(PercentEmitter(fragment))
        }

        private class PercentEmitter(
            private val fragment: SecurityFragment,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // toInt() truncates fractional values, so an emitted 42.9 becomes 42 and is shown
                // as 41 when the flag is set. A non-Number value, including null, throws
                // ClassCastException.
                var percent = (value as Number).toInt()
                // The shown step is one lower when the view model flag is set
                if (fragment.securityViewModel.countsDown) {
                    percent--
                }
                // The step text is set on every emission, so the latest value always replaces the
                // previous one.
                fragment.binding.stateScanAnimationPercentStepView.setStepText(
                    percent.toString(),
                    "13"
                )
            }
        }
    }
}
