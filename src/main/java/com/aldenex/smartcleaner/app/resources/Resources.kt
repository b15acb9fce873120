package com.aldenex.smartcleaner.app.resources

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/** The colour value of a colour resource, resolved without a theme. */
fun Resources.resolveColor(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)
