/*
 * Coroutine body that asks the system to kill the background processes of each app package in a
 * list, reaching ActivityManager through the given context. StartFeatureCoroutine launches it on
 * the IO dispatcher with the view model's apps list.
 */
package app.featuremain;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.model2.AppModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel$killApps$1", f = "FeatureMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class KillAppsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final List<AppModel> list;

    public KillAppsCoroutine(List<AppModel> list, Context context, kotlin.coroutines.Continuation<? super KillAppsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.list = list;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new KillAppsCoroutine(this.list, this.context, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body at once; the body
        // never suspends, so the whole loop finishes within this call.
        KillAppsCoroutine killAppsCoroutine = (KillAppsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        killAppsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        for (AppModel appModel : this.list) {
            // The service is looked up for each app, and an app is skipped rather than failing
            // when the service is unavailable.
            ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(this.context, ActivityManager.class);
            if (activityManager != null) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and
                // affects only background processes; an empty list makes no calls.
                activityManager.killBackgroundProcesses(appModel.packageName);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
