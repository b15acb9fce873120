/*
 * Binds the progress bar to a Flow of Int values while the owner's lifecycle is at least minState.
 * start suspends, and repeatOnLifecycle restarts collection each time that state is reached again
 * and cancels it when the lifecycle drops below it. One collector instance is reused across those
 * restarts.
 */
package feature.more.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Int>,
    private val fragment: FeatureMoreFragment,
) {
    private val collector = ProgressCollector(fragment)
    suspend fun start() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(collector)
        }
    }

    private class ProgressCollector(private val fragment: FeatureMoreFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val progress = value

            fragment.binding.progressBar.progress = progress.toInt()
        }
    }
}
