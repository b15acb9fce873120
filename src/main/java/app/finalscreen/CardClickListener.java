/*
 * Turns each click into a new FinalScreenLaunchAppAction built from the fragment and app given at
 * construction, then calls its perform(); the listener keeps no other state.
 */
package app.finalscreen;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.packages.AppEntry;

/**
 * The final screen's button in game mode: launches the boosted game.
 */
public final class CardClickListener implements View.OnClickListener {
    public final FinalScreenFragment fragment;
    public final AppEntry app;

    /**
     * The app is fixed once the listener is built, so another game needs a new listener.
     */
    public CardClickListener(FinalScreenFragment fragment, AppEntry app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        new FinalScreenLaunchAppAction(this.fragment, this.app).perform();
    }
}
