package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

/**
 * Injector for FinalScreenFragment: the fragment component implements it and
 * Hilt_FinalScreenFragment hands it the fragment.
 */
public interface FinalScreenCallback {
    void onCompleted(FinalScreenFragment fragment);
}
