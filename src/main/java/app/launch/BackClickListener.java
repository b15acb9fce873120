/*
 * Passes a click on to the host activity's OnBackPressedDispatcher, so registered back callbacks
 * run before the default back handling.
 */
package app.launch;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-button click handler for the launcher fragment. Dispatches a back press
 * on the fragment's activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FeatureLaunchFragment fragment;

    public BackClickListener(FeatureLaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this_ = this.fragment;
        int defaultIndex = FeatureLaunchFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        this_.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
