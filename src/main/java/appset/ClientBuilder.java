/*
 * Creates the AppSet API's client object, a GroupAllClickListener built from the context, looper,
 * client settings and both connection callbacks.
 */
package appset;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends s2.a_2.a_3 {
    @Override
    public final s2.a_2.e_2 b(Context context, Looper looper, v2.c_2 clientSettings, Object options, t2.c_2 connectionCallbacks, t2.j_2 connectionFailedListener) {
        // Options must be of type s2.a_2.c_2.c_3, or this cast throws.
        s2.a_2.c_2.c_3 apiOptions = (s2.a_2.c_2.c_3) options;
        return new GroupAllClickListener(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
