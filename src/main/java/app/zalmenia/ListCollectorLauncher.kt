/*
 * Feeds each non-null list from the flow into the fragment's BindingAdapter while the owner is at
 * least minState, creating the adapter on first use and attaching it to recyclerGames only if none
 * is set there.
 */
package app.zalmenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.packages.AppEntry
import adapter.BindingAdapter
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import kotlinx.coroutines.flow.Flow

internal class ListCollectorLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<List<AppEntry>?>,
    private val fragment: GameBoosterFragment
) {
    suspend fun collect() = owner.repeatOnLifecycle(minState) {
        flow.collect { list ->
            if (list != null) {
                var adapter = fragment.adapter
                if (adapter != null) {
                    adapter.updateItems(list, false)
                } else {
                    adapter = BindingAdapter(
                        list,
                        ItemViewHolderFactory(fragment),
                        DiffCallbackFactory.INSTANCE
                    )
                }
                // Storing the adapter back keeps one instance across emissions and lifecycle
                // restarts, so later lists go through updateItems.
                fragment.adapter = adapter
                if (GameBoosterFragment.bindingOf(fragment).recyclerGames.adapter == null) GameBoosterFragment.bindingOf(fragment).recyclerGames.adapter =
                    fragment.adapter
            }
        }
    }
}
