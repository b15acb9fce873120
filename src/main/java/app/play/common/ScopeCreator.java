/*
 * Rebuilds a Scope from a parcel that holds a sized object of fields, each with a header. It reads
 * one field header at a time until it reaches the object's end position. It takes field 1 as an
 * int and field 2 as a string, and skips any other id.
 */
package app.play.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import serialization.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // The returned value is the end position of the object and serves as the loop bound.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Field 1 defaults to 0 and field 2 to null when the parcel lacks them.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str = ParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end before the Scope is built.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
