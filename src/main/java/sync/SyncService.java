package sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.sync.aidl.ContextHolder;

/**
 * The sync service the system binds with android.content.SyncAdapter; it hands out one adapter
 * binder per process.
 */
public final class SyncService extends Service {
    public static ContextHolder adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (SyncService.class) {
            if (adapter == null) {
                adapter = new ContextHolder(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return adapter;
    }
}
