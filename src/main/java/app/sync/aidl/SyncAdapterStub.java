package app.sync.aidl;

import android.accounts.Account;
import android.content.SyncResult;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/**
 * Receiving side of the platform's sync-adapter binder (android.content.ISyncAdapter), which the
 * sync service hands to the system. The answers go back through the app's own proxies:
 * onUnsyncableAccount (code 1) reports the account ready, startSync (code 2) runs the sync and
 * reports its result to the sync context, cancelSync (code 3) has nothing left to stop because a
 * sync ends within its own call.
 */
public class SyncAdapterStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "android.content.ISyncAdapter";

    public SyncAdapterStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1:
                data.enforceInterface(DESCRIPTOR);
                new SyncCallbackProxy(data.readStrongBinder()).notifyCallback();
                return true;
            case 2: {
                data.enforceInterface(DESCRIPTOR);
                IBinder syncContext = data.readStrongBinder();
                String authority = data.readString();
                Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Log.d("SyncAdapter", "startSync " + authority + " for " + account + " extras " + extras);
                // The account only keeps the app scheduled: there is no data to move, so every
                // sync succeeds with an empty result.
                new SyncContextProxy(syncContext).reportResult(new SyncResult());
                return true;
            }
            case 3:
                data.enforceInterface(DESCRIPTOR);
                data.readStrongBinder();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
