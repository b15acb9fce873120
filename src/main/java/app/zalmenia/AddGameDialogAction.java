/*
 * Opens the installed-apps screen from the game booster and reloads the game list when that screen
 * returns an "ADD_GAME" result.
 */
package app.zalmenia;

import androidx.fragment.app.FragmentKt;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import ui.Action;
import app.ui.common.FragmentUtilsKt;

public final class AddGameDialogAction extends Action {
    public final GameBoosterFragment fragment;

    public AddGameDialogAction(GameBoosterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        GameBoosterFragment gameBoosterFragment = this.fragment;
        // The listener is registered before navigating, so it is already in place when the
        // destination sets the result.
        FragmentKt.setFragmentResultListener(gameBoosterFragment, "ADD_GAME", new AddGameResultListener(gameBoosterFragment));
        FragmentUtilsKt.navigateViaFragment(this.fragment, R.id.action_fragment_game_booster_to_fragment_installed_apps, null);
    }
}
