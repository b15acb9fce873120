/*
 * Client-side wrapper around a remote Binder. A caller gets a Parcel from obtainParcel, which
 * already carries the interface descriptor token, writes its arguments, then passes the parcel to
 * transactChecked with a transaction code. transactChecked sends the call synchronously, rethrows
 * any exception the remote side wrote into the reply, and recycles both parcels.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactChecked(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way call that waits for the reply.
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // The request parcel is recycled here, so callers must not touch it after the call.
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
}
