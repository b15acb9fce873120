/*
 * Server-side Binder base. The constructor registers the object as the local interface for its
 * descriptor. onTransact checks the interface token on each incoming user call, then hands it to
 * dispatchTransact, the overridable handler.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object for the same descriptor, so
        // callers in the same process skip parceling.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are user calls; higher ones go to the framework first.
        if (code <= 16777215) {
            // enforceInterface throws a SecurityException when the caller's token does not match
            // this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransact(code, data, reply);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }
}
