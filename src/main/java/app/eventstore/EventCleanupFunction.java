/*
 * Deletes every stored event older than a cutoff and returns the number of deleted rows. Before
 * deleting, it groups the expiring rows by transport_name and passes the count cursor to h_2,
 * which is built with the helper.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class EventCleanupFunction implements DatabaseHelper.DatabaseFunction {
    public final DatabaseHelper store;
    public final long cutoffTimestampMs;

    public EventCleanupFunction(DatabaseHelper databaseHelper, long cutoffTimestampMs) {
        this.store = databaseHelper;
        this.cutoffTimestampMs = cutoffTimestampMs;
    }

    @Override
    public Object apply(Object database) {
        DatabaseHelper databaseHelper = store;
        long cutoff = cutoffTimestampMs;

        SQLiteDatabase db = (SQLiteDatabase) database;
        Objects.requireNonNull(databaseHelper);
        // Both statements share one argument array, so the count covers the same rows as the
        // delete. With a cutoff of 1000, a row at 999 is counted and deleted, and a row at 1000 is
        // kept.
        String[] whereArgs = new String[]{String.valueOf(cutoff)};
        // Count the expiring events per transport before deleting them
        DatabaseHelper.withCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", whereArgs), new androidx.constraintlayout.core.state.h_2(databaseHelper));
        return db.delete("events", "timestamp_ms < ?", whereArgs);
    }
}
