/*
 * Binds one fragment at construction; each call to a() hands that same fragment to
 * FeatureLaunchFragment.navigateToDestination, so calling it again repeats the call.
 */
package app.launch;

import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment;

import v0.a_2;

/**
 * Task that runs the fragment's navigation step.
 */
public final class LaunchSkipTask extends a_2 {
    public final FeatureLaunchFragment fragment;

    public LaunchSkipTask(FeatureLaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        FeatureLaunchFragment.navigateToDestination(this.fragment);
    }
}
