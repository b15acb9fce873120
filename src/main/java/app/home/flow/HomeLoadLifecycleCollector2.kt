/*
 * Collects a Boolean flow into HomeLoadEmitter2 while the view lifecycle is at least state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow

suspend fun homeLoadLifecycleCollector2(
    viewLifecycleOwner: LifecycleOwner,
    state:              Lifecycle.State,
    flow:               Flow<Boolean>,
    fragment:           HomeFragment
) {
    // Suspends until destroyed; each re-entry into state restarts collection with a new emitter.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(HomeLoadEmitter2(fragment))
    }
}
