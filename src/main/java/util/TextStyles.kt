package util

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object TextStyles {
    /** Sets the text's typeface to the font resource (kept as it was if the font can't load). */
    @JvmStatic
    fun applyStyle(view: TextView, @FontRes font: Int) {
        ResourcesCompat.getFont(view.context, font)?.let { view.typeface = it }
    }
}
