package com.aldenex.smartcleaner.presentation.activity

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import datamanager.DataManager

/**
 * The app's launch count and its two launch prompts (5th and 6th launch), kept in DataManager's
 * settings: the count as the start-app value, the prompts as the fifth and sixth flags.
 */
class LaunchPreferences(private val context: Context, private val dataManager: DataManager) {
    var launchCount: Float
        get() = dataManager.startAppTime(null)
        set(value) {
            dataManager.startAppTime(value)
        }

    var firstPromptShown: Boolean
        get() = dataManager.setFiveEnabled(null)
        set(value) {
            dataManager.setFiveEnabled(value)
        }

    var secondPromptShown: Boolean
        get() = dataManager.setSixEnabled(null)
        set(value) {
            dataManager.setSixEnabled(value)
        }

    /**
     * The prompts ask the launcher to pin a shortcut or widget; they are off where the launcher
     * can't pin.
     */
    fun isPromptDisabled(): Boolean = !ShortcutManagerCompat.isRequestPinShortcutSupported(context)
}
