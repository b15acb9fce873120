/*
 * Mirrors a Boolean flow onto the fragment's similar-photos status view, collecting only while the
 * owner is at least the given lifecycle state. The launcher, collector and emitter nest so that
 * each repeat subscribes afresh and each value reaches the fragment's loadIcon.
 */
package selmevio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.deep_clean.SelmeVioFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarPhotosStatusLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SelmeVioFragment
) {

    suspend fun launch() {
        // Cancelled when the lifecycle drops below state and restarted on return, so a cold flow
        // replays from its start.
        owner.repeatOnLifecycle(state) {
            SimilarPhotosStatusCollector(flow, fragment).collect()
        }
    }

    class SimilarPhotosStatusCollector(
        private val flow: Flow<Boolean>,
        private val fragment: SelmeVioFragment
    ) {

        suspend fun collect() {
            flow.collect(SimilarPhotosStatusEmitter(fragment))
        }

        class SimilarPhotosStatusEmitter(private val fragment: SelmeVioFragment) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                fragment.loadIcon(fragment.binding.similarPhotosStatus, value)
            }
        }

    }
}
