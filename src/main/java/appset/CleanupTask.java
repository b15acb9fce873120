/*
 * Runnable with two behaviours selected by kind, which each constructor fixes: 0 for an
 * AppSetIdStorage owner, 1 for an x5_2 owner. Kind 0 deletes the stored app set ID and its
 * last-used time once the expiry time has passed; kind 1 clears field f of the owner's e and then
 * calls r() on it.
 */
package appset;

import android.content.Context;
import android.util.Log;

import z3.x5_2;
import z3.y5_2;

public final class CleanupTask implements Runnable {

    public final int kind;
    public final Object owner;

    public CleanupTask(AppSetIdStorage appSetIdStorage) {
        this.kind = 0;
        this.owner = appSetIdStorage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                long expiry = ((AppSetIdStorage) this.owner).getExpiryTime();
                // An expiry of -1 skips cleanup; otherwise, with expiry 1000 and current time 1001
                // ms both entries are cleared, while a current time of exactly 1000 clears
                // nothing.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = ((AppSetIdStorage) this.owner).context;
                    // commit writes synchronously and returns false on failure; each key is
                    // removed in its own commit, so a failed first removal is logged and the
                    // second is still tried.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 treats the owner as an x5_2.
            default:
                y5_2 target = ((x5_2) this.owner).e;
                target.f = null;
                target.r();
                return;
        }
    }

    public CleanupTask(x5_2 acquiredItem) {
        this.kind = 1;
        this.owner = acquiredItem;
    }
}
