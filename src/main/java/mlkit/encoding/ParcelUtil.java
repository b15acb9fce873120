/*
 * Writes an interface's binder into a Parcel as a strong binder; a null interface raises
 * NullPointerException.
 */
package mlkit.encoding;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeInterfaceToParcel(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }

    static {
        ParcelUtil.class.getClassLoader();
    }
}
