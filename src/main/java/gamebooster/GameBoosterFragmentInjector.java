package gamebooster;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

/**
 * Implemented by the fragment component; Hilt_GameBoosterFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface GameBoosterFragmentInjector {
    void inject(GameBoosterFragment fragment);
}
