/*
 * Nine Settings rows held as one shared static list, built once when the companion loads. Each row
 * pairs a type with a title string, a subtitle string and an icon. The three shortcut rows share
 * one subtitle, settings_shortcut_sub.
 */
package items

import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItem
import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItemType

/**
 * The rows of the Settings tab.
 */
class SettingItems {
    /**
     * The companion makes items a class-level value, so no SettingItems instance is needed to
     * reach it.
     */
    companion object {
        @JvmField
        val items: ArrayList<SettingsItem> = arrayListOf(
            SettingsItem(SettingsItemType.NOTIFICATIONS, R.string.settings_notifications, R.string.settings_notifications_sub, R.drawable.ic_notification),
            SettingsItem(SettingsItemType.WIDGETS, R.string.widgets, R.string.settings_widgets_sub, R.drawable.ic_home_response),
            SettingsItem(SettingsItemType.SHORTCUT_OPTIMIZE, R.string.settings_shortcut_optimize, R.string.settings_shortcut_sub, R.drawable.ic_tool_optimize),
            SettingsItem(SettingsItemType.SHORTCUT_CLEAR, R.string.settings_shortcut_clear, R.string.settings_shortcut_sub, R.drawable.ic_tool_clear),
            SettingsItem(SettingsItemType.SHORTCUT_SPEED, R.string.settings_shortcut_speed, R.string.settings_shortcut_sub, R.drawable.ic_tool_speed),
            SettingsItem(SettingsItemType.RATE, R.string.settings_rate, R.string.settings_rate_sub, R.drawable.baseline_review_24),
            SettingsItem(SettingsItemType.SHARE, R.string.settings_share, R.string.settings_share_sub, R.drawable.ic_rocket),
            SettingsItem(SettingsItemType.SUPPORT, R.string.settings_support, R.string.settings_support_sub, R.drawable.ic_alerts_reminders),
            SettingsItem(SettingsItemType.PRIVACY, R.string.settings_privacy, R.string.settings_privacy_sub, R.drawable.ic_shield),
        )
    }
}
