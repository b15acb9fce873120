/*
 * Click listener that makes a tap act like a back press. It dispatches the back press to the host
 * activity of the add-game fragment it holds.
 */
package app.addgame;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddGameBackClickListener implements View.OnClickListener {
    public final AddGameFragment fragment;

    public AddGameBackClickListener(AddGameFragment addGameFragment) {
        this.fragment = addGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddGameFragment addGameFragment = this.fragment;
        int defaultValue = AddGameFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addGameFragment, "this$0");
        // Goes through the activity's OnBackPressedDispatcher, so registered back callbacks get
        // the press first. requireActivity throws if the fragment is no longer attached.
        addGameFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
