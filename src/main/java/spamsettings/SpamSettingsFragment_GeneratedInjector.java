package spamsettings;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsFragment;

/**
 * Implemented by the fragment component; Hilt_SpamSettingsFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface SpamSettingsFragment_GeneratedInjector {
    void refresh(SpamSettingsFragment fragment);
}
