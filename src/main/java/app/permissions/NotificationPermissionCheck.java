package app.permissions;

import android.content.Context;

import app.system.util.SettingsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to isNotificationListenerEnabled. The receiver must be a Context, and each invoke
 * re-reads the current grant state.
 */
public final class NotificationPermissionCheck extends FunctionReferenceImpl implements Function0 {
    public NotificationPermissionCheck(Object receiver) {
        super(0, receiver, SettingsKt.class, "isNotificationListenerEnabled", "isNotificationListenerEnabled(Landroid/content/Context;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(SettingsKt.isNotificationListenerEnabled((Context) this.receiver));
    }
}
