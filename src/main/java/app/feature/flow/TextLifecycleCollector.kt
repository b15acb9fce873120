/*
 * Mirrors a flow of status strings into the fragment's status label while the owner's lifecycle is
 * at least the given state. Each lifecycle entry creates a new collector and emitter. Leaving the
 * state cancels the collection, and the label keeps its last text.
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

class TextLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val fragment: SecurityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The call suspends until the owner is destroyed, so the caller's coroutine stays busy
        // here.
        owner.repeatOnLifecycle(state) { TextFlowCollector(flow, fragment).collect() }
    }

    private class TextFlowCollector(
        private val flow: Flow<Any?>,
        private val fragment: SecurityFragment,
    ) {
        suspend fun collect() {
            flow.collect(TextEmitter(fragment))
        }

        private class TextEmitter(
            private val fragment: SecurityFragment,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A null or non-String value throws ClassCastException and stops collection until
                // the next lifecycle repetition.
                val text = value as String
                fragment.binding.textStatus.text = text
            }
        }
    }
}
