/*
 * Binder interface for the two remote calls that OpenDeviceIdentifierProxy implements.
 */
package identifiers.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isTrackingEnabled() throws RemoteException;

}
