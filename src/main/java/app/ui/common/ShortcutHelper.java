/*
 * Asks the launcher to pin either the home-screen widget or a shortcut that opens MainActivity for
 * a feature type. The shortcut's id, label, icon and extra all come from a_2, keyed by the same
 * type.
 */
package app.ui.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.constraintlayout.core.motion.a_2;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetUtils;

public final class ShortcutHelper {
    // On API 26-29 the widget is pinned; otherwise a launcher shortcut is pinned.
    public static final void pinShortcutOrWidget(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // API levels 26 through 29 take the widget route. Below 26, and from 30 on, type 1 is
        // pinned as a shortcut.
        if (sdk < 30 && sdk >= 26) {
            WidgetUtils.pinWidget(context);
        } else {
            pinShortcut(context, 1);
        }
    }

    public static final void pinShortcut(Context context, int type) {
        String id = a_2.l(type);
        String label = context.getString(a_2.d(type));
        int iconRes = a_2.c(type);

        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, iconRes));

        Intent baseIntent = new Intent(Intent.ACTION_VIEW);
        baseIntent.setComponent(new ComponentName(context, MainActivity.class));
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and clears any
        // activities already in that task.
        baseIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );

        baseIntent.putExtra(
                "SHORTCUT_FEATURE_TYPE",
                a_2.e(type)
        );
        baseIntent.putExtra("place", "shortcut_desktop");

        ShortcutInfoCompat shortcut = builder
                .setIntent(baseIntent)
                .build();

        // With a null callback, no result of the pin request is reported back. The boolean that
        // requestPinShortcut returns is ignored.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }

}
