package app.permissions;

import android.content.Context;

import app.system.util.SettingsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to hasUsageStatsAccess. The receiver must be a Context, and each invoke
 * re-reads the current grant state.
 */
public final class UsageAccessPermissionCheck extends FunctionReferenceImpl implements Function0 {
    public UsageAccessPermissionCheck(Object receiver) {
        super(0, receiver, SettingsKt.class, "hasUsageStatsAccess", "hasUsageStatsAccess(Landroid/content/Context;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(SettingsKt.hasUsageStatsAccess((Context) this.receiver));
    }
}
