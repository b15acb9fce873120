package device;

import android.os.Build;

/**
 * Whether this device can show the app's pushes: they are posted on notification channels, which
 * exist from API 26.
 */
public final class DeviceCheck {
    private DeviceCheck() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
