package model

import androidx.annotation.DrawableRes

/**
 * What a tool's intro screen shows: its title, its icon (0 for none), its text and the label of
 * its button.
 */
data class LaunchInfo(
    val title: String,
    @DrawableRes val iconRes: Int,
    val text: String,
    val button: String,
)
