package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

public final class ApplyAndFinishAction extends qf.m_2 implements pf.a_2 {
    public final GameBoosterFragment fragment;

    public ApplyAndFinishAction(GameBoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().stateHolder.update(GameBoosterFragment.mainViewModelOf(this.fragment).getState());
        GameBoosterFragment.startProgressAnimation(this.fragment);
        return df.t_2.a;
    }
}
