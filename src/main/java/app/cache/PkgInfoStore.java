/*
 * Wraps the cached package-info table. The constructor builds a LargeAppDbHelper,
 * createDeleteTrigger caps the table size, and findPkgInfo returns the stored pkginfo string for
 * an APK. createDeleteTrigger needs the database field to be open already, whereas findPkgInfo
 * opens it on demand.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public final class PkgInfoStore {
    public SQLiteDatabase database = null;
    public LargeAppDbHelper helper;

    public PkgInfoStore(Context context) {
        if (this.helper != null) {
            this.helper.close();
        }
        this.helper = new LargeAppDbHelper(context);
    }

    // Keeps the table at no more than 1000 rows by deleting the oldest ones after each insert.
    public final void createDeleteTrigger() {
        // Dropping first makes the CREATE below install the current definition, since "if not
        // exists" would otherwise keep an older trigger.
        this.database.execSQL("DROP TRIGGER if exists delete_app_info");
        // Example: an insert that leaves 1003 rows makes the inner count yield 3, so the three
        // rows with the lowest _id are deleted.
        String sql = String.format("CREATE TRIGGER if not exists delete_app_info AFTER INSERT ON simplifiedapp WHEN (select count(*) from simplifiedapp) > %1$s BEGIN DELETE FROM simplifiedapp WHERE simplifiedapp._id IN  (SELECT simplifiedapp._id FROM simplifiedapp ORDER BY simplifiedapp._id limit (select count(*) -%1$s from simplifiedapp )); END", String.valueOf(1000L));
        this.database.execSQL(sql);
    }

    public final String findPkgInfo(String apkPath) {
        // The file's modification time is part of the key, so a changed APK misses the cache; a
        // missing file gives 0.
        String lastUpdated = Long.toString(new File(apkPath).lastModified());
        Cursor cursor = null;
        try {
            if (this.database == null) {
                this.database = this.helper.getWritableDatabase();
            }
            String[] selectionArgs = new String[]{apkPath, lastUpdated};
            cursor = this.database.query("simplifiedapp", LargeAppDbHelper.columns, "apk_path = ? AND last_updated = ?", selectionArgs, null, null, null);
            // Only the first matching row is read; when nothing matches, null is returned.
            if (cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("pkginfo"));
            }
            return null;
        } catch (Exception exception) {
            // Any failure, including opening the database, is logged and returned as null, the
            // same result as a cache miss.
            Log.e("TL", "getPkgInfoFromDB Exception: " + exception.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
