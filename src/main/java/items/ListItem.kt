package items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import datamanager.ToolType

/**
 * One tile of Home's tool grid: the tool, its icon and name, the state icon (due or fine), a name
 * that replaces the string one when given, the count shown on the tile and whether it is the one
 * highlighted.
 */
class ListItem(
    val type: ToolType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @DrawableRes val stateIcon: Int,
    val titleText: String? = null,
    val badgeCount: Int = 0,
) {
    var highlighted = false
}
