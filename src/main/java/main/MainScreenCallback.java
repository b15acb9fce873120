package main;

import com.aldenex.smartcleaner.presentation.screen.main.MainFragment;

/**
 * Implemented by the fragment component; Hilt_MainFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface MainScreenCallback {
    void onInjected(MainFragment fragment);
}
