/*
 * Drives the add-game screen from scan phases. ACTIVE shows the active-state view, and LIST clears
 * the fragment's animating flag before passing the progress bar and active view to hide. END
 * reports a result and leaves the screen, while null or any other phase changes nothing.
 */
package app.addgame

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.scan.ScanPhase
import views.ViewUtils.hide
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.flow.FlowCollector

class AddGameStateCollector(
    private val fragment: AddGameFragment
) : FlowCollector<ScanPhase?> {

    override suspend fun emit(state: ScanPhase?) {
        when (state) {
            ScanPhase.ACTIVE -> {
                fragment.binding.stateActive.visibility = View.VISIBLE
            }

            ScanPhase.LIST -> {
                fragment.isAnimating = false
                hide(fragment.binding.activeAnimation.progressBar)
                hide(fragment.binding.stateActive)
            }

            ScanPhase.END -> {
                // Sets an empty Bundle under the key ADD_GAME for any listener registered with
                // that key, then dispatches a back press through the activity.
                fragment.setFragmentResult("ADD_GAME", Bundle())
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
            }
        }
    }
}
