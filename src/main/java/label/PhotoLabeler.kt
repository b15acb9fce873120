package label

import android.graphics.BitmapFactory
import java.io.Closeable
import java.io.File

/**
 * Labels photos for the similar photos tool; photos whose labels contain each other are alike.
 * A file that is no picture gets no labels.
 */
class PhotoLabeler : Closeable {
    private var closed = false

    fun label(file: File): List<String> {
        if (closed) return emptyList()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 256) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return emptyList()
        return try {
            ImageLabelModel.labels(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    override fun close() {
        closed = true
    }
}
