/*
 * Reacts to the "ADD_GAME" fragment result by reloading the game list; the key and bundle contents
 * are not read, only checked for non-null.
 */
package app.zalmenia;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel;

public final class AddGameResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GameBoosterFragment fragment;

    public AddGameResultListener(GameBoosterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        // Each of these checks throws a NullPointerException on null; otherwise the values are
        // unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        GameBoosterViewModel viewModel = gameBoosterFragment.getViewModel();
        Context context = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The reload always runs, with the fragment's isFirstLoad flag passed through as it
        // stands.
        viewModel.loadGames(context, this.fragment.isFirstLoad);
        return kotlin.Unit.INSTANCE;
    }
}
