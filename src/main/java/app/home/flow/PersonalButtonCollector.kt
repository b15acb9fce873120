/*
 * Mirrors each integer from the given flow into the home fragment's step view, collecting only
 * while the owner's lifecycle is at least the given state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

internal class PersonalButtonCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<Int>,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collect(ProgressStepEmitter(fragment))
        }
    }

    private class ProgressStepEmitter(
        private val fragment: HomeFragment
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The value is passed as text next to the fixed second argument; for example, an
            // emission of 4 calls setStepText("4", "13").
            fragment.binding.stepView.setStepText(value.toString(), "13")
        }
    }
}
