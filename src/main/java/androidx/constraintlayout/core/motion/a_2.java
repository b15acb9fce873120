package androidx.constraintlayout.core.motion;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.aldenex.smartcleaner.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: the activity's creation extras for activity-scoped view models (g), and the
 * launcher shortcut kinds 1..5 that ShortcutHelper pins (c, d, e, l). The kinds are
 * 1 OPTIMIZE, 2 CLEAR, 3 SPEED, 4 GAME_BOOSTER, 5 BROWSER; e gives the SHORTCUT_FEATURE_TYPE value
 * MainActivity's start screen reads back.
 */
public final class a_2 {
    public static CreationExtras g(Fragment fragment, String message) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, message);
        return extras;
    }

    // The shortcut's icon
    public static int c(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_tool_optimize;
            case 2:
                return R.drawable.ic_tool_clear;
            case 3:
                return R.drawable.ic_tool_speed;
            case 4:
                return R.drawable.ic_game_booster;
            case 5:
                return R.drawable.ic_browser;
            default:
                throw new IllegalArgumentException("Unknown shortcut type " + type);
        }
    }

    // The shortcut's label
    public static int d(int type) {
        switch (type) {
            case 1:
                return R.string.optimize;
            case 2:
                return R.string.clean;
            case 3:
                return R.string.speed_up;
            case 4:
                return R.string.game_booster;
            case 5:
                return R.string.secure_browser;
            default:
                throw new IllegalArgumentException("Unknown shortcut type " + type);
        }
    }

    // The feature the shortcut opens
    public static String e(int type) {
        switch (type) {
            case 1:
                return "OPTIMIZE";
            case 2:
                return "CLEAR";
            case 3:
                return "SPEED";
            case 4:
                return "GAME_BOOSTER";
            case 5:
                return "BROWSER";
            default:
                throw new IllegalArgumentException("Unknown shortcut type " + type);
        }
    }

    // The shortcut's id: one pinned shortcut per kind
    public static String l(int type) {
        return "shortcut_" + e(type).toLowerCase(java.util.Locale.ROOT);
    }
}
