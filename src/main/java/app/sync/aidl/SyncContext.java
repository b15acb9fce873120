package app.sync.aidl;

import android.content.SyncResult;
import android.os.IInterface;
import android.os.RemoteException;

public interface SyncContext extends IInterface {

    /**
     * A null result is allowed. The proxy then sends a 0 marker and no parcel.
     */
    void reportResult(SyncResult result) throws RemoteException;
}
