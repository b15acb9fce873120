/*
 * Defines version 5 of an SQLite database with two tables. table_appinfo is keyed by a unique MD5
 * and stores scan results such as risk score, category and virus name. table_extra_info_stat is a
 * key-value table keyed by a unique stat_field. Upgrades add the columns that each older version
 * lacked.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class TrustlookDbHelper extends SQLiteOpenHelper {
    public TrustlookDbHelper(Context context) {
        super(context, "trustlook_sdk.db", (SQLiteDatabase.CursorFactory)null, 5);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 CHAR(50) UNIQUE, package_name CHAR(100), apk_path TEXT, cert_sha1 TEXT, apk_size INT, risk_score INT, risk_category TEXT, virus_name CHAR(200), upload INT, deep_scan INT, version_code INT,version_name TEXT,deep_scan_finished INT,source TEXT,vect TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT, stat_field CHAR(50) UNIQUE, stat_value TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.e("TL", "old: " + oldVersion + ", new: " + newVersion);
        // The checks run one after another: a version-1 database passes every branch and gains
        // cert_sha1, the five version-3 columns, source and vect in that order, while a version-4
        // database gains only vect.
        if (oldVersion < 2) {
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN cert_sha1 TEXT");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN upload INT");
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan INT");
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_code INT");
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_name TEXT");
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan_finished INT");
        }
        if (oldVersion < 4) {
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN source TEXT");
        }
        if (oldVersion < 5) {
            database.execSQL("ALTER TABLE table_appinfo ADD COLUMN vect TEXT");
        }
        // Calling onCreate last creates any table the old file lacked; IF NOT EXISTS leaves
        // existing tables as they are.
        this.onCreate(database);
    }
}
