/*
 * While the owner is at least minState, each Int from the flow is passed to stateView.setState
 * with false; collection stops below minState and restarts when the lifecycle returns.
 */
package app.zalmenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import kotlinx.coroutines.flow.Flow

internal class ProgressCollectorLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Int>,
    private val fragment: GameBoosterFragment
) {
    suspend fun collect() = owner.repeatOnLifecycle(minState) {
        flow.collect { value ->
            GameBoosterFragment.bindingOf(fragment).stateView.setState(value, false)
        }
    }

}
