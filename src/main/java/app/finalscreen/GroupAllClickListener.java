/*
 * Tap handler that holds a fragment and a feature fixed at construction; each click builds a
 * FinalScreenFeatureAction from them and calls its perform.
 */
package app.finalscreen;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import datamanager.FeatureType;

/**
 * The final screen's "scan again": opens the first recommended tool.
 */
public final class GroupAllClickListener implements View.OnClickListener {
    public final FinalScreenFragment fragment;
    public final FeatureType feature;

    public GroupAllClickListener(FinalScreenFragment fragment, FeatureType feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        // A new action is built on every tap, so no action state carries over from one click to
        // the next.
        new FinalScreenFeatureAction(this.fragment, this.feature).perform();
    }
}
