/*
 * Binder interface with one call, notifyCallback, which may throw RemoteException.
 */
package app.sync.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface SyncCallback extends IInterface {

    void notifyCallback() throws RemoteException;
}
