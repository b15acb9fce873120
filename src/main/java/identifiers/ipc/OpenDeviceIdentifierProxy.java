/*
 * Binder proxy for OpenDeviceIdentifierService that calls a remote service through the wrapped
 * IBinder. getOaid sends transaction code 1 and reads a string; isTrackingEnabled sends code 2 and
 * reads an int flag. Both write the same interface token, let readException rethrow a remote
 * failure, and recycle both Parcels in finally.
 */
package identifiers.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifierProxy implements OpenDeviceIdentifierService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";

        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Flag 0 makes this a blocking two-way call, so reply is filled before the next line
            // reads it.
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public boolean isTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;

        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            int value = reply.readInt();
            // Any nonzero int from the service means true.
            result = value != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    public OpenDeviceIdentifierProxy(IBinder binder) {
        this.binder = binder;
    }

}
