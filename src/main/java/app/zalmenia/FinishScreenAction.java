package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

public final class FinishScreenAction extends qf.m_2 implements pf.a_2 {
    public final GameBoosterFragment fragment;

    public FinishScreenAction(GameBoosterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GameBoosterFragment.startProgressAnimation(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return df.t_2.a;
    }
}
