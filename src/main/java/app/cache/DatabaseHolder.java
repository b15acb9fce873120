/*
 * Opens the package-info cache database once, at construction. It creates a PkgInfoStore, then
 * opens a writable database under the store's lock and installs the row-limit trigger.
 */
package app.cache;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

public final class DatabaseHolder {
    public static DatabaseHolder databaseHolder;
    public Object store;

    public DatabaseHolder(Context context) {
        if (this.store == null) {
            this.store = new PkgInfoStore(context);
        }
        PkgInfoStore pkgInfoStore = (PkgInfoStore) this.store;
        // Locking on the store instance serialises this open with any other code that synchronises
        // on the same store.
        synchronized (pkgInfoStore) {
            if (pkgInfoStore.database == null) {
                try {
                    pkgInfoStore.database = pkgInfoStore.helper.getWritableDatabase();
                    pkgInfoStore.createDeleteTrigger();
                }
                catch (SQLException sqlException) {
                    // When opening or creating the trigger fails, the error is logged and any
                    // opened handle is closed and reset to null, so a later findPkgInfo call can
                    // open it again.
                    Log.e("TL", new StringBuilder("open SQLException: ").append(sqlException.getMessage()).toString());
                    if (pkgInfoStore.database != null) {
                        pkgInfoStore.database.close();
                        pkgInfoStore.helper.close();
                        pkgInfoStore.database = null;
                    }
                }
            }
        }
    }
}
