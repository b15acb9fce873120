/*
 * Rewrites the fragment's title from a String flow while the owner's lifecycle is at least
 * minState, restarting collection each time it returns there.
 */
package app.zalmenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import kotlinx.coroutines.flow.Flow

internal class TextCollectorLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: GameBoosterFragment
) {
    suspend fun collect() = owner.repeatOnLifecycle(minState) {
        flow.collect { value ->
            GameBoosterFragment.bindingOf(fragment).titleView.text = fragment.getString(R.string.title_actual_apps, value)
        }
    }
}
