/*
 * Public AppSetIdClient that delegates to AppSetIdClientImpl and passes its task through a further
 * s6.c_2 step. The constructor also obtains the process-wide AppSetIdStorage, created once under a
 * lock on its class with the application context rather than the passed one.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClientWrapper implements AppSetIdClient {
    public final AppSetIdClientImpl client;
    public final AppSetIdStorage storage;

    public AppSetIdClientWrapper(Context context) {
        r2.d_2 availability = r2.d_2.b;
        this.client = new AppSetIdClientImpl(context, availability);
        AppSetIdStorage storage;
        synchronized (AppSetIdStorage.class) {
            if (AppSetIdStorage.instance == null) {
                AppSetIdStorage.instance = new AppSetIdStorage(context.getApplicationContext());
            }
            storage = AppSetIdStorage.instance;
        }
        this.storage = storage;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // The continuation receives this wrapper, so it can reach both the client and the storage.
        return this.client.getAppSetIdInfo().continueWithTask(new s6.c_2(this));
    }
}
