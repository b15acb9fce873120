/*
 * Copies each string from a Flow into the status text view, collecting only while the lifecycle
 * owner is at least minState. repeatOnLifecycle cancels collection below that state and restarts
 * it when the state returns, and start suspends until the lifecycle is destroyed.
 */
package feature.more.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusTextStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: FeatureMoreFragment,
) {
    private val collector = StatusTextCollector(fragment)
    suspend fun start() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(collector)
        }
    }

    private class StatusTextCollector(private val fragment: FeatureMoreFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.binding.statusText.text = value
        }
    }
}
