package cards

import android.graphics.drawable.Drawable

/**
 * One page of the paywall's carousel: its picture, title and text.
 */
data class CardItem(
    val drawable: Drawable?,
    val title: String,
    val text: String,
)
