package app.status

import android.graphics.drawable.Drawable

/**
 * One row of the spam settings list: the master switch (FIRST), a group header (WITHOUT_LIMIT,
 * WITH_LIMIT) or an app (ITEM) whose switch shows [enabled].
 */
class StatusItem(
    iconApp: Drawable?,
    @JvmField val title: String,
    @JvmField val packageName: String?,
    status: StatusType,
    buttonChecked: Boolean,
) {
    @JvmField val icon: Drawable? = iconApp
    @JvmField val type: StatusType = status
    @JvmField var enabled: Boolean = buttonChecked
}
