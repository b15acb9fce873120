package com.aldenex.smartcleaner.presentation.screen.settings.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the Settings tab.
 */
class SettingsItem(
    @JvmField val type: SettingsItemType,
    @JvmField @StringRes val title: Int,
    @JvmField @StringRes val subtitle: Int,
    @JvmField @DrawableRes val icon: Int,
)
