/*
 * Google Play services client that requests the app set ID. A static block creates one API
 * descriptor named "AppSet.API" with a ClientBuilder and a client key, shared by every instance;
 * getAppSetIdInfo either submits a remote call or returns an already failed task.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import t2.n_2;

public final class AppSetIdClientImpl extends s2.d_2<s2.a_2.c_2.c_3> implements AppSetIdClient {
    public static final ClientBuilder CLIENT_BUILDER;
    public static final s2.a_2<s2.a_2.c_2.c_3> API;
    public final Context context;
    public final r2.d_2 availability;

    static {
        s2.a_2.f_2 clientKey = new s2.a_2.f_2<>();
        CLIENT_BUILDER = new ClientBuilder();
        API = new s2.a_2<>("AppSet.API", CLIENT_BUILDER, clientKey);
    }

    public AppSetIdClientImpl(Context context, r2.d_2 availability) {
        super(context, API, s2.a_2.c_2.O1, s2.d_2.a_2.c);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        Context context = this.context;
        // The call is built only when availability.c returns 0 for this context and 212800000; any
        // other result yields a task failed with status code 17 and no message.
        if (this.availability.c(context, 212800000) == 0) {
            n_2.a_2 callBuilder = n_2.a();
            // The builder's fields c, a, b and d are set before a() builds the call, and b(0, ...)
            // submits it and returns its task.
            callBuilder.c = new Feature[]{zze.zza};
            callBuilder.a = new n1.b_2(this);
            callBuilder.b = false;
            callBuilder.d = 27601;
            return b(0, callBuilder.a());
        }
        return Tasks.forException(new s2.b_2(new Status(17, null)));
    }
}
