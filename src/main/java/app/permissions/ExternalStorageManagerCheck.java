/*
 * Shared singleton function reference to Environment.isExternalStorageManager. Each invoke asks
 * the system again whether all-files access is granted, which needs API 30 or later.
 */
package app.permissions;

import android.os.Environment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExternalStorageManagerCheck extends FunctionReferenceImpl implements Function0 {
    public static final ExternalStorageManagerCheck INSTANCE = new ExternalStorageManagerCheck();

    public ExternalStorageManagerCheck() {
        super(0, Environment.class, "isExternalStorageManager", "isExternalStorageManager()Z", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(Environment.isExternalStorageManager());
    }
}
