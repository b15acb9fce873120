package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

/**
 * Continue on the info dialog after the boost: the work animations finish, and their end shows
 * the interstitial step (ShowInterstitialAction).
 */
public final class DialogApplyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameBoosterFragment fragment;

    public DialogApplyAction(GameBoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GameBoosterFragment.startWorkAnimations(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
