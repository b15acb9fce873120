/*
 * Starts saving the chosen games. It marks the view model's boosterState as ACTIVE, then launches
 * AddGameListCoroutine on the IO dispatcher, which stores each selection and moves the state to
 * END.
 */
package app.addgame;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;

import ui.Action;
import app.scan.ScanPhase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class AddGameStartAction extends Action {
    public final AddGameFragment fragment;

    public AddGameStartAction(AddGameFragment addGameFragment) {
        this.fragment = addGameFragment;
    }

    @Override // app.action.Action
    public final void perform() {
        AddGameFragment addGameFragment = this.fragment;
        int defaultValue = AddGameFragment.DEFAULT_VALUE;
        AddGameViewModel viewModel = addGameFragment.getViewModel();
        // Set on the calling thread before the launch, so ACTIVE is always published ahead of END.
        viewModel.boosterState.setValue(ScanPhase.ACTIVE);
        // The job belongs to the view model's scope, which is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddGameListCoroutine(viewModel, null));
    }
}
