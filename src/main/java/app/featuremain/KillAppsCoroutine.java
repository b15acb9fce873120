package app.featuremain;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.model2.AppModel;

/**
 * Asks the system to kill the background processes of each app in list, in order. It runs once
 * with no suspension.
 */
@jf.e_2(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel$killApps$1", f = "FeatureMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class KillAppsCoroutine extends jf.i_2 implements pf.p_2 {
    public final Context context;
    public final List<AppModel> list;

    public KillAppsCoroutine(List<AppModel> list, Context context, hf.d_2<? super KillAppsCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.list = list;
        this.context = context;
    }

    @Override
    public final hf.d_2<df.t_2> create(Object obj, hf.d_2<?> continuation) {
        return (hf.d_2<df.t_2>) (hf.d_2) new KillAppsCoroutine(this.list, this.context, (hf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KillAppsCoroutine killAppsCoroutine = (KillAppsCoroutine) (Object) create((zf.c0_2) obj, (hf.d_2) obj2);
        df.t_2 unit = df.t_2.a;
        killAppsCoroutine.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend produces.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.android.billingclient.api.z_2.k(obj);
        // An empty list does nothing. A null list throws NullPointerException.
        for (AppModel appModel : this.list) {
            // The manager is looked up again for each app. When the lookup returns null, that app
            // is skipped without notice.
            ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(this.context, ActivityManager.class);
            if (activityManager != null) {
                // The platform requires the KILL_BACKGROUND_PROCESSES permission for this call.
                activityManager.killBackgroundProcesses(appModel.packageName);
            }
        }
        return df.t_2.a;
    }
}
