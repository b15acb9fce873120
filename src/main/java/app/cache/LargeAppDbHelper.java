/*
 * Defines the version-1 SQLite file that caches a package-info string for each APK path, stamped
 * with its last-modified time.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LargeAppDbHelper extends SQLiteOpenHelper {
    /**
     * Projection used by PkgInfoStore queries, in the same order as the table's columns.
     */
    public static final String[] columns;

    static {
        String[] stringArray;
        columns = stringArray = new String[]{"_id", "apk_path", "last_updated", "pkginfo"};
    }

    public LargeAppDbHelper(Context context) {
        super(context, "LargeAppDatabase.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // apk_path is UNIQUE, so each APK path can have at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
