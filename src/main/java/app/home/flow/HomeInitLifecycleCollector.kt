/*
 * Collects a Boolean flow while the view lifecycle is at least state; each true shows the tooltip
 * and resets showTooltip to false, while false is ignored.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow

suspend fun homeInitLifecycleCollector(
    viewLifecycleOwner: LifecycleOwner,
    state:              Lifecycle.State,
    flow:               Flow<Boolean>,
    fragment:           HomeFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(HomeInitVisibilityEmitter(fragment))
    }
}
