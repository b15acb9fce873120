/*
 * Handles the back button by routing the click through the activity's back dispatcher, so it takes
 * the same path as a system back press.
 */
package app.zalmenia;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

public final class BackButtonClickListener implements View.OnClickListener {
    public final GameBoosterFragment fragment;

    public BackButtonClickListener(GameBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // Going through the dispatcher runs any registered back callbacks before the default back
        // behavior.
        owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
