/*
 * Formats a size as a number followed by a string-resource unit suffix, and parses the leading
 * number back out of such text. Also holds a fixed list of package names.
 */
package app.ui.common;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoUtils {
    public static final List<String> messengerPackages = kotlin.collections.CollectionsKt.listOf(new String[]{"com.vkontakte.android", "com.whatsapp", "com.viber.voip", "org.telegram.messenger", "com.instagram.android"});

    public static final String formatSize(float size, Context context) {
        float absSize = Math.abs(size);
        // A value whose magnitude is 1024 or more is divided once by 1024 and takes the second
        // resource. The sign is always dropped.
        int unitRes = 2131952120;
        if (absSize >= 1024.0f) {
            unitRes = 2131952046;
            absSize /= 1024;
        }
        StringBuilder resultBuffer = new StringBuilder().append(' ');
        resultBuffer.append(context.getString(unitRes));
        // Truncates to two decimals. For example, 1536 becomes 1.5, so the result is "1.5", then a
        // space, then the unit.
        int scaled = (int) (absSize * 100);
        StringBuilder sb = new StringBuilder(String.valueOf(((float) scaled) / 100.0f));
        sb.append(resultBuffer);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "resultBuffer.toString()");
        return result;
    }

    public static final float parseSize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the text before the first space is parsed. Input that is not a number there returns
        // 0.
        List<String> parts = kotlin.text.StringsKt.split(value, new String[]{" "}, false, 0);
        try {
            return Float.parseFloat((String) parts.get(0));
        } catch (Exception ignored) {
            return 0.0f;
        }
    }
}
