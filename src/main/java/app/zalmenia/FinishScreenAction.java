/*
 * Dialog callback that starts the progress animation and then leaves the screen through the
 * activity's back dispatcher.
 */
package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

public final class FinishScreenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameBoosterFragment fragment;

    public FinishScreenAction(GameBoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The animation is started before the back press is dispatched.
        GameBoosterFragment.startProgressAnimation(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
