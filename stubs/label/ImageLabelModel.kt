package label

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Stand-in for ML Kit's image labelling model, which is not served here: it names what the pixels
 * of the given bitmap show in plain terms, the colours that cover at least a fifth of the picture
 * and its lightness. Alike pictures get the same labels.
 */
object ImageLabelModel {
    private val colourNames = listOf("Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Purple", "Pink")

    fun labels(bitmap: Bitmap): List<String> {
        val step = maxOf(1, maxOf(bitmap.width, bitmap.height) / 64)
        val counts = IntArray(colourNames.size + 3)
        var total = 0
        var lightness = 0f
        val hsv = FloatArray(3)
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                Color.colorToHSV(bitmap.getPixel(x, y), hsv)
                lightness += hsv[2]
                total++
                counts[
                    when {
                        hsv[2] < 0.2f -> colourNames.size
                        hsv[1] < 0.15f && hsv[2] > 0.8f -> colourNames.size + 1
                        hsv[1] < 0.15f -> colourNames.size + 2
                        else -> ((hsv[0] + 22.5f) / 45f).toInt() % colourNames.size
                    }
                ]++
            }
        }
        if (total == 0) return emptyList()
        val names = colourNames + listOf("Black", "White", "Grey")
        val labels = names.filterIndexed { index, _ -> counts[index] * 5 >= total }.toMutableList()
        labels.add(if (lightness / total >= 0.5f) "Light" else "Dark")
        return labels
    }
}
