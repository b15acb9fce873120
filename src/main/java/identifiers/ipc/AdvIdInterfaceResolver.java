/*
 * Turns an IBinder into a c_2 for the service named by the interface descriptor. A same-process
 * implementation registered under that descriptor is returned as is; otherwise the binder is
 * wrapped in a new AdvIdServiceProxy for cross-process calls. The shared INSTANCE serves as the
 * Function1.
 */
package identifiers.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AdvIdInterfaceResolver extends Lambda implements Function1 {
    public static final AdvIdInterfaceResolver INSTANCE = new AdvIdInterfaceResolver();

    @Override
    public Object invoke(Object arg) {
        IBinder binder = (IBinder) arg;
        Intrinsics.checkNotNullParameter(binder, "it");

        int ignored = b_2.c;
        IInterface localInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        c_2 service;
        // queryLocalInterface gives null for a binder from another process. The instanceof test
        // also sends a local object of another type to the proxy, so the cast below cannot fail.
        if (localInterface == null || !(localInterface instanceof c_2)) {
            service = new AdvIdServiceProxy(binder);
        } else {
            service = (c_2) localInterface;
        }

        return service;
    }

    public AdvIdInterfaceResolver() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
