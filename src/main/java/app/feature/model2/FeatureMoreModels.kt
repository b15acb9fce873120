@file:JvmName("FeatureMoreModels")

package app.feature.model2

import android.graphics.drawable.Drawable
import java.io.File

/**
 * Kotlin form of the [FeatureMoreModel] constructor with its named, defaulted parameters:
 * subItems are the duplicatedFiles, labels the analyzeImage labels. Its parameter order differs
 * from the constructor's so that the call below is the constructor.
 */
fun FeatureMoreModel(
    viewType: Int,
    icon: Drawable? = null,
    appName: String,
    size: String,
    sizeLong: Long,
    isCheck: Boolean = false,
    packageName: String = "",
    file: File? = null,
    subItems: List<FeatureMoreModel>? = null,
    isOpen: Boolean = false,
    labels: List<String> = emptyList()
): FeatureMoreModel =
    FeatureMoreModel(viewType, icon, appName, size, sizeLong, isCheck, packageName, file, subItems, labels, isOpen)
