/*
 * Resource helpers. One builds a color list with two states, checked and unchecked, from color
 * resource ids. The other loads a drawable by id with no theme.
 */
package app.system.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesKt {
    public static final ColorStateList makeColorStateList(Context receiver, int checked, int unchecked) {
        Resources resources = receiver.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int checkedColor = ResourcesCompat.getColor(resources, checked, null);
        Resources resources2 = receiver.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // 16842912 is android.R.attr.state_checked
        return new ColorStateList(new int[][]{new int[]{16842912}, new int[0]}, new int[]{checkedColor, ResourcesCompat.getColor(resources2, unchecked, null)});
    }

    public static final Drawable loadDrawable(Context receiver, @DrawableRes int resId) {
        return ResourcesCompat.getDrawable(receiver.getResources(), resId, null);
    }
}
