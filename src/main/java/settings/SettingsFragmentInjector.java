package settings;

import com.aldenex.smartcleaner.presentation.screen.settings.SettingsFragment;

/**
 * Implemented by the fragment component; Hilt_SettingsFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
