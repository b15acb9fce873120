/*
 * Receives app lists from a flow and, for each non-null list, replaces the recycler's adapter with
 * a new BindingAdapter built from that list and an AddGameItemFactory.
 */
package app.addgame

import app.packages.AppEntry
import adapter.BindingAdapter
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.flow.FlowCollector

class AddGameAppListCollector(
    private val fragment: AddGameFragment
) : FlowCollector<List<AppEntry>?> {
    override suspend fun emit(value: List<AppEntry>?) {
        // A null emission is skipped, so the previous adapter stays in place.
        value?.let { databaseAppInfos ->
            fragment.binding.recycler.adapter =
                BindingAdapter(databaseAppInfos, AddGameItemFactory(fragment))
        }
    }
}
