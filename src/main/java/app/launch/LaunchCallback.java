package app.launch;

import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment;

/**
 * Injector for FeatureLaunchFragment: the fragment component implements it and
 * Hilt_FeatureLaunchFragment hands it the fragment.
 */
public interface LaunchCallback {
    void run(FeatureLaunchFragment fragment);
}
