package sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sync adapter the sync service hands to the system: a started sync reports its result to the
 * system's sync context, which accepts only its own interface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncAdapterTest {

    @Test
    public void aStartedSyncReportsSuccessToTheSystem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder adapter = Robolectric.buildService(SyncService.class).create().get().onBind(new Intent("android.content.SyncAdapter"));
        List<SyncResult> results = new ArrayList<>();
        Binder syncContext = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.content.ISyncContext");
                if (code == 2) results.add(data.readInt() != 0 ? SyncResult.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        };

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.content.ISyncAdapter");
        data.writeStrongBinder(syncContext);
        data.writeString(app.getString(com.aldenex.smartcleaner.R.string.authority));
        data.writeInt(1);
        new Account(app.getString(com.aldenex.smartcleaner.R.string.account_name), app.getString(com.aldenex.smartcleaner.R.string.account_type)).writeToParcel(data, 0);
        data.writeInt(1);
        new Bundle().writeToParcel(data, 0);
        adapter.transact(2, data, null, IBinder.FLAG_ONEWAY);
        data.recycle();

        assertEquals(1, results.size());
        assertNotNull(results.get(0));
        assertEquals(false, results.get(0).hasError());
    }
}
