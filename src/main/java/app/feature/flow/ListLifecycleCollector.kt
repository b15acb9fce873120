/*
 * Keeps the fragment's start buttons and count label in step with a flow of lists while the
 * owner's lifecycle is at least the given state. Launching the outer lambda starts collect(). Each
 * time the lifecycle reaches the state, a new inner collector subscribes to the flow. That
 * subscription is cancelled when the lifecycle drops below the state.
 */
package app.feature.flow

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ListLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val fragment: SecurityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed and reruns this block on every
        // re-entry into the state.
        owner.repeatOnLifecycle(state) { ListFlowCollector(flow, fragment).collect() }
    }

    private class ListFlowCollector(
        private val flow: Flow<Any?>,
        private val fragment: SecurityFragment,
    ) {
        suspend fun collect() {
            flow.collect(ListEmitter(fragment))
        }

        private class ListEmitter(
            private val fragment: SecurityFragment,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a List, including null, throws ClassCastException and ends
                // the collection.
                val list = value as List<*>
                with(fragment.binding) {
                    buttonStartInactive.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                    textCount.text = list.size.toString()
                    val isListEmpty = list.isEmpty()
                    // An empty list stops the pulsing, while a list of three items shows "3",
                    // hides the inactive button and starts the pulsing.
                    when {
                        isListEmpty -> buttonStartActive.stopPulsating()
                        !isListEmpty -> buttonStartActive.startPulsating()
                    }
                }
            }
        }
    }
}
