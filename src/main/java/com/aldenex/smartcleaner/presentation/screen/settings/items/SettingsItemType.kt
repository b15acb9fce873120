package com.aldenex.smartcleaner.presentation.screen.settings.items

/**
 * What a Settings row does (SettingsItemClickHandler, by ordinal): the notification settings, the
 * widgets, pinning shortcut 1, 2 or 3, rating, sharing, mailing support, the privacy screen.
 */
enum class SettingsItemType {
    NOTIFICATIONS,
    WIDGETS,
    SHORTCUT_OPTIMIZE,
    SHORTCUT_CLEAR,
    SHORTCUT_SPEED,
    RATE,
    SHARE,
    SUPPORT,
    PRIVACY,
}
