/*
 * Mirrors a Boolean flow onto the fragment's empty-folders status view while the owner is at least
 * the given lifecycle state. The launcher restarts collection through repeatOnLifecycle, and a new
 * collector and emitter pass every value, with that view, to the fragment's loadIcon.
 */
package selmevio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.deep_clean.SelmeVioFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyFoldersStatusLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SelmeVioFragment
) {

    /**
     * Suspends until the owner is destroyed; a state of INITIALIZED makes repeatOnLifecycle throw.
     */
    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            EmptyFoldersStatusCollector(flow, fragment).collect()
        }
    }

    class EmptyFoldersStatusCollector(
        private val flow: Flow<Boolean>,
        private val fragment: SelmeVioFragment
    ) {

        suspend fun collect() {
            flow.collect(EmptyFoldersStatusEmitter(fragment))
        }

        class EmptyFoldersStatusEmitter(private val fragment: SelmeVioFragment) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                fragment.loadIcon(fragment.binding.emptyFoldersStatus, value)
            }

        }

    }
}
