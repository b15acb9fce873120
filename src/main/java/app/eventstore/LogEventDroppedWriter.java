/*
 * Records a count of dropped log events in log_event_dropped, keyed by log source and reason, as a
 * database function that returns null. The first report for a pair inserts a row, and later
 * reports add to that row's count.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class LogEventDroppedWriter implements DatabaseHelper.DatabaseFunction {
    public final long droppedCount;
    public final f2.c_2.a_2 dropReason;
    public final String logSource;

    public LogEventDroppedWriter(String logSource, f2.c_2.a_2 dropReason, long droppedCount) {
        this.logSource = logSource;
        this.dropReason = dropReason;
        this.droppedCount = droppedCount;
    }

    @Override
    public Object apply(Object database) {
        String source = this.logSource;
        f2.c_2.a_2 reason = this.dropReason;
        long count = this.droppedCount;

        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database;
        // Insert a new row for this source and reason, or add to the existing counter
        if (!(Boolean) DatabaseHelper.withCursor(sqLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(reason.c)}), androidx.constraintlayout.core.state.g_2.g)) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", source);
            contentValues.put("reason", Integer.valueOf(reason.c));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            sqLiteDatabase.insert("log_event_dropped", null, contentValues);
        } else {
            // Only the count is written into the SQL text, as a long; the source and reason stay
            // bound as arguments. Example: a report of 3 drops, then one of 2, for the same source
            // and reason leaves a count of 5.
            sqLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(reason.c)});
        }
        return null;
    }
}
