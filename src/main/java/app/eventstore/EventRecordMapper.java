/*
 * Reads one long from the first column of the cursor's next row and returns it in an f_2, together
 * with the value given at construction.
 */
package app.eventstore;

import android.database.Cursor;

import f2.f_2;

public final class EventRecordMapper implements DatabaseHelper.DatabaseFunction {
    public final long defaultValue;

    public EventRecordMapper(long defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Object apply(Object cursor) {
        long defaultValue = this.defaultValue;
        Cursor row = (Cursor) cursor;
        row.moveToNext();
        long value = row.getLong(0);
        return new f_2(value, defaultValue);
    }
}
