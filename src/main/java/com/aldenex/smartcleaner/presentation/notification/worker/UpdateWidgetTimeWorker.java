/*
 * Worker that, on API 23 and newer, starts WidgetTime's repeating widget updates from a coroutine
 * and then returns success at once. The coroutine runs on the main dispatcher in a fresh scope
 * whose SupervisorJob has no parent, so it is not tied to the worker and may run after doWork has
 * returned. BootCompletedReceiver enqueues this worker hourly as the unique periodic work
 * "UpdateWidgetTimeWorker".
 */
package com.aldenex.smartcleaner.presentation.notification.worker;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import android.util.Log;
import kotlin.ResultKt;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime;

import kotlin.Unit;



import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@HiltWorker
public final class UpdateWidgetTimeWorker extends Worker {
    public final Context appContext;

    public UpdateWidgetTimeWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
        this.appContext = context;
    }

    @Override
    public Result doWork() {

        // Below API 23 nothing is scheduled, yet the worker still reports success.
        if (Build.VERSION.SDK_INT >= 23) { // Build.VERSION_CODES.M

            // SupervisorJob(null) has no parent, so finishing or stopping this worker does not
            // cancel the launched coroutine.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

            // Hand-written suspend lambda for launch: create binds the scope receiver, and invoke
            // makes a fresh copy and runs invokeSuspend once with Unit, which completes without
            // suspending.
            @DebugMetadata(c = "com.aldenex.smartcleaner.presentation.notification.worker.UpdateWidgetTimeWorker$doWork$1", f = "UpdateWidgetTimeWorker.kt", l = {}, m = "invokeSuspend")
            final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
                // Holds the receiver passed to create; invokeSuspend reads it back as a
                // CoroutineScope.
                private Object scope;

                RefreshTask(Continuation<?> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    RefreshTask refreshTask = new RefreshTask(continuation);
                    refreshTask.scope = obj;
                    return (Continuation<Unit>) (Continuation) refreshTask;
                }

                @Override
                public final Object invoke(Object coroutineScope, Object continuation) {
                    return ((RefreshTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    // Rethrows if the value it was resumed with carries a failure; otherwise that
                    // value is ignored.
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    try {
                        // The 500 and false are passed to scheduleUpdates as given, together with
                        // the WidgetTime provider's ComponentName; the AppWidgetManager from
                        // getSystemService is passed on without a null check.
                        WidgetTime.Companion.scheduleUpdates(appContext, ContextCompat.getSystemService(appContext, AppWidgetManager.class), 500, new ComponentName(appContext, WidgetTime.class), false);
                        // Logged only when scheduleUpdates returns without throwing; the tag is
                        // the scope's class name.
                        Log.d(coroutineScope.getClass().getSimpleName(), "CoroutineScope WidgetTime.startRepeating");
                    } catch (Exception unused) {
                    }

                    return Unit.INSTANCE;
                }
            }

            // launch calls create with the scope as receiver, which is why the first RefreshTask
            // can start with a null continuation.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshTask(null));

        }
        // Returned right after launch, before the coroutine has had a chance to run on the main
        // thread.
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
