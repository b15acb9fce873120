package app.zalmenia;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel;

public final class AddGameResultListener extends qf.m_2 implements pf.p_2 {
    public final GameBoosterFragment fragment;

    public AddGameResultListener(GameBoosterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        qf.l_2.i(key, "<anonymous parameter 0>");
        qf.l_2.i(bundle, "<anonymous parameter 1>");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        GameBoosterViewModel viewModel = gameBoosterFragment.getBoosterViewModel();
        Context context = this.fragment.requireContext();
        qf.l_2.h(context, "requireContext()");
        // isFirstLoad is read when the result arrives, not when the listener was registered.
        viewModel.startBoost(context, this.fragment.isFirstLoad);
        return df.t_2.a;
    }
}
