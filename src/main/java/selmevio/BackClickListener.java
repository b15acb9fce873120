package selmevio;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Toolbar back of a plain fragment: passes a back press to the activity's back dispatcher.
 * screenType tells the screens apart (1: the widget help screen).
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int screenType;

    public BackClickListener(Fragment fragment, int screenType) {
        this.fragment = fragment;
        this.screenType = screenType;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
