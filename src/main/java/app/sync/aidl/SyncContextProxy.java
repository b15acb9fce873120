/*
 * Client-side proxy that sends reportResult as Binder transaction code 2 on the wrapped IBinder,
 * parcelling the SyncResult after the descriptor token.
 */
package app.sync.aidl;

import android.content.SyncResult;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SyncContextProxy implements SyncContext {

    public final IBinder binder;

    public SyncContextProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void reportResult(SyncResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("android.content.ISyncContext");
            // 1 marks a parcelled result that follows, 0 marks none
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a blocking call; readException then rethrows any error the remote
            // side reported.
            asBinder().transact(2, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels come from a pool, so they are recycled here even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
