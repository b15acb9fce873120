/*
 * Dialog callback that copies the main view model's state into the app manager's state holder,
 * then starts the progress animation.
 */
package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

public final class ApplyAndFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameBoosterFragment fragment;

    public ApplyAndFinishAction(GameBoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The state is copied before the animation starts, so anything the animation triggers sees
        // the updated holder.
        this.fragment.getAppManager().stateHolder.update(GameBoosterFragment.mainViewModelOf(this.fragment).getState());
        GameBoosterFragment.startProgressAnimation(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
