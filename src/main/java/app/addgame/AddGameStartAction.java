package app.addgame;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;

import app.action.Action;
import app.scan.ScanPhase;

import zf.f_2;
import zf.m0_2;

/**
 * Starts saving the games picked on the add-game screen.
 */
public final class AddGameStartAction extends Action {
    public final AddGameFragment fragment;

    public AddGameStartAction(AddGameFragment addGameFragment) {
        this.fragment = addGameFragment;
    }

    @Override // app.action.Action
    public final void perform() {
        AddGameFragment addGameFragment = this.fragment;
        int defaultValue = AddGameFragment.DEFAULT_VALUE;
        AddGameViewModel viewModel = addGameFragment.getAddGameViewModel();
        // ACTIVE is set before the coroutine launches, so observers see the busy state before
        // AddGameListCoroutine later sets END.
        viewModel.boosterState.setValue(ScanPhase.ACTIVE);
        f_2.g(ViewModelKt.getViewModelScope(viewModel), m0_2.b, 0, new AddGameListCoroutine(viewModel, null), 2);
    }
}
