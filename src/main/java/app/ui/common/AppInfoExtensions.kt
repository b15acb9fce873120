@file:JvmName("AppInfoExtensions")

package app.ui.common

import android.content.Context

/** A size in bytes as text, e.g. "1.5 MB" (AppInfoUtils.formatSize). */
fun Float.formatSize(context: Context): String = AppInfoUtils.formatSize(this, context)

/** The bytes of a size text made by formatSize (AppInfoUtils.parseSize). */
fun String.parseSize(): Float = AppInfoUtils.parseSize(this)
