package app;

import com.aldenex.smartcleaner.presentation.screen.notifications_settings.NotificationsSettingsFragment;

/**
 * Implemented by the fragment component; Hilt_NotificationsSettingsFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface NotificationsSettingsFragment_GeneratedInjector {
    void injectNotificationsSettingsFragment(NotificationsSettingsFragment fragment);
}
