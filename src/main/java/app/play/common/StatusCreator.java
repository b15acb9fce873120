/*
 * Rebuilds a Status from a parcel in the same layout of headed fields. It loops over field headers
 * up to the object's end and dispatches on each field id. Every value then goes to the Status
 * constructor. A field the parcel never contains keeps its 0 or null default, so a parcel with
 * only field 1 yields a Status with no message, intent or connection result.
 */
package app.play.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import serialization.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // Filled from field 1000 and passed to the constructor as its first argument, ahead of the
        // value from field 1.
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        ConnectionResult connectionResult = null;
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) readHeader) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    // Nested parcelables are read through their own creators; this field stays
                    // null when it is not written.
                    pendingIntent = ParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, readHeader);
                    break;
                // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Status(versionCode, i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
