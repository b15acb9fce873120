/*
 * Kotlin Function1, shared through INSTANCE, that maps an IBinder to an
 * OpenDeviceIdentifierService. It asks the binder for a local implementation under the service
 * descriptor and uses it directly. For a remote binder it falls back to a new
 * OpenDeviceIdentifierProxy.
 */
package identifiers.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDeviceInterfaceResolver extends Lambda implements Function1 {
    public static final OpenDeviceInterfaceResolver INSTANCE = new OpenDeviceInterfaceResolver();

    @Override
    public Object invoke(Object arg) {
        IBinder binder = (IBinder) arg;
        Intrinsics.checkNotNullParameter(binder, "it");

        int ignored = u_2.c;
        IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        OpenDeviceIdentifierService service;
        // A null local interface means the binder lives in another process. A local object of
        // another type is also wrapped, so the cast below cannot fail.
        if (localInterface == null || !(localInterface instanceof OpenDeviceIdentifierService)) {
            service = new OpenDeviceIdentifierProxy(binder);
        } else {
            service = (OpenDeviceIdentifierService) localInterface;
        }

        return service;
    }

    public OpenDeviceInterfaceResolver() {
        super(1);
    }
}
