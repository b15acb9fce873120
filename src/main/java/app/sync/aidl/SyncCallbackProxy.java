/*
 * Client-side proxy that turns notifyCallback into a synchronous Binder transaction on the wrapped
 * IBinder, which asBinder returns.
 */
package app.sync.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SyncCallbackProxy implements SyncCallback {

    public final IBinder binder;

    public SyncCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /* Sends transaction code 1 to the remote binder */
    @Override
    public void notifyCallback() throws RemoteException {
        Parcel data;
        Parcel reply;

        data = Parcel.obtain();
        reply = Parcel.obtain();

        try {
            // The interface token must match the descriptor the remote side checks, and the int
            // that follows is the call's only argument.
            data.writeInterfaceToken("android.content.ISyncAdapterUnsyncableAccountCallback");
            data.writeInt(1);
            asBinder().transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
