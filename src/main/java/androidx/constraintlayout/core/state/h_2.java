package androidx.constraintlayout.core.state;

import android.database.Cursor;

import java.util.Objects;

import logging.EventDropLogger;

import storage.DatabaseHelper;

/** Holds either a {@link DatabaseHelper} or a curve name, depending on which callback is used. */
public final class h_2 implements Interpolator, DatabaseHelper.DatabaseFunction {
    /**
     * This must be a DatabaseHelper for apply and a String for getInterpolation. Calling the other
     * method throws ClassCastException.
     */
    public final Object c;

    public h_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final Object apply(Object obj) {
        DatabaseHelper databaseHelper = (DatabaseHelper) this.c;
        Cursor cursor = (Cursor) obj;
        // This check runs before the loop, so a null helper fails before any row is read.
        Objects.requireNonNull(databaseHelper);
        // Each row holds a dropped-event count and the name it belongs to.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            databaseHelper.recordEventsDropped(count, EventDropLogger.DropReason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final float getInterpolation(float f8) {
        return Transition.f((String) this.c, f8);
    }
}
