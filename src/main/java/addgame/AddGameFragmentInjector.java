package addgame;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;

/**
 * Implemented by the fragment component; Hilt_AddGameFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface AddGameFragmentInjector {
    void inject(AddGameFragment fragment);
}
