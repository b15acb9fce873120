package sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.aldenex.smartcleaner.R;

/**
 * The app's sync account: asks for a sync now, starts the sync service and logs the sync state of
 * the account.
 */
public final class SyncHelper {
    public static final String TAG = "SyncHelper";

    // A manual, expedited sync runs at once, past the periodic schedule and the auto-sync switch.
    public static void requestSync(Context context, Account account) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(account, context.getString(R.string.authority), extras);
    }

    public static void startSyncService(Context context) {
        try {
            context.startService(new Intent(context, SyncService.class));
        } catch (Exception e) {
            // A start from the background is refused from API 26 on.
            Log.w(TAG, "sync service not started", e);
        }
    }

    public static void checkSyncState(Context context) {
        String authority = context.getString(R.string.authority);
        for (Account account : AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type))) {
            Log.d(TAG, account.name + ": syncable " + ContentResolver.getIsSyncable(account, authority)
                    + ", automatic " + ContentResolver.getSyncAutomatically(account, authority)
                    + ", master " + ContentResolver.getMasterSyncAutomatically()
                    + ", periodic " + ContentResolver.getPeriodicSyncs(account, authority).size()
                    + ", active " + ContentResolver.isSyncActive(account, authority));
        }
    }
}
