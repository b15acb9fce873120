/*
 * Receives the app set ID result over Binder and completes a pending task with it. onTransact
 * checks the code and interface descriptor, reads a Status and the ID payload from the parcel, and
 * hands an AppSetIdInfo or an exception to the TaskCompletionSource of the TaskCallback it is cast
 * to.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import v2.a_2;

public class AppSetIdCallbackStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = true;
        // Codes above 16777215 (0xFFFFFF) lie outside the user transaction range and go to
        // Binder's own handling first; if it declines, the code is not 1 and false is returned.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        TaskCallbackBase callback = (TaskCallbackBase) this;
        if (code != 1) {
            result = false;
        } else {
            // Transaction 1 carries the status followed by the app set ID info.
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int marker = PredictionStore.marker;
            int readInt = data.readInt();
            // Each parcelable is preceded by an int flag, 0 meaning null, so the reads must stay
            // in this order: status, then info.
            Status status = (Status) (readInt == 0 ? null : creator.createFromParcel(data));
            Parcelable.Creator<zzc> creator2 = zzc.CREATOR;
            zzc parcelInfo = data.readInt() == 0 ? null : creator2.createFromParcel(data);
            TaskCompletionSource taskCompletionSource = ((TaskCallback) callback).taskSource;
            AppSetIdInfo appSetIdInfo = parcelInfo != null ? new AppSetIdInfo(parcelInfo.zzb(), parcelInfo.zza()) : null;
            // When status.j() returns true the task succeeds with the info, which may be null;
            // otherwise it fails with an exception built from the status.
            if (status.j()) {
                taskCompletionSource.setResult(appSetIdInfo);
            } else {
                taskCompletionSource.setException(a_2.a(status));
            }
        }
        return result;
    }

    public AppSetIdCallbackStub() {
        // Registers the descriptor that enforceInterface checks on incoming transactions.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
