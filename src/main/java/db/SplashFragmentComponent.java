package db;

import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment;

/**
 * Implemented by the fragment component; Hilt_SplashFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface SplashFragmentComponent {
    void injectSplashFragment(SplashFragment fragment);
}
