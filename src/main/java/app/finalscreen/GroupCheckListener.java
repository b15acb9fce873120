package app.finalscreen;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

/**
 * The final screen's button when no tool is due: on to the main screen's More tab, which offers
 * the paywall to a non-premium user.
 */
public final class GroupCheckListener implements View.OnClickListener {
    public final FinalScreenFragment fragment;

    public GroupCheckListener(FinalScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new FinalScreenToggleAction(this.fragment).perform();
    }
}
