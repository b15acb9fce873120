/*
 * Client-side stub that makes two synchronous binder calls to the service behind the wrapped
 * IBinder and decodes their replies. Each call writes the interface token, transacts with its own
 * code, rethrows any exception the service wrote back, then reads one value. Both Parcels are
 * recycled in finally, so they return to the pool even when the call throws.
 */
package identifiers.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

public final class AdvIdServiceProxy implements c_2 {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public String b() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result = "";
        try {
            // The remote side checks this token against its descriptor, so it must match the
            // string used by AdvIdInterfaceResolver.
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.binder.transact(1, data, reply, 0)) {
                int ignored = b_2.c;
            }

            // A failing service writes an exception header instead of the value, so readException
            // must run before the read; it rethrows that failure here.
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public boolean d() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result = false;
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.binder.transact(2, data, reply, 0)) {
                int ignored = b_2.c;
            }

            reply.readException();
            int value = reply.readInt();
            // The service sends the flag as an int; any nonzero value reads as true, so 1 gives
            // true and 0 gives false.
            result = value != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    public AdvIdServiceProxy(IBinder binder) {
        this.binder = binder;
    }

}
