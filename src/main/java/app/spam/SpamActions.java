package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

/**
 * Injector for SpamFragment: the fragment component implements it and Hilt_SpamFragment hands it
 * the fragment.
 */
public interface SpamActions {
    void onConfirm(SpamFragment fragment);
}
