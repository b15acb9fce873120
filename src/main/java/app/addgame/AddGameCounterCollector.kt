/*
 * Shows a game count on the fragment's binding: the pulsating view shows either an empty-list
 * message or a formatted count, and the inactive add button is made visible only for zero.
 */
package app.addgame

import android.view.View
import views.ViewUtils.hide
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.flow.FlowCollector

class AddGameCounterCollector(
    private val fragment: AddGameFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.apply {
            // Zero shows the empty message and stops pulsating. A value of 3 instead formats
            // how_many_games with "3" and starts pulsating.
            if (value == 0) {
                pulsating.text = fragment.getString(R.string.empty_games_list)
                listButtonAddInactive.visibility = View.VISIBLE
                pulsating.stopPulsating()
            } else {
                pulsating.text = fragment.getString(R.string.how_many_games, value.toString())
                hide(listButtonAddInactive)
                pulsating.startPulsating()
            }
        }
    }
}
