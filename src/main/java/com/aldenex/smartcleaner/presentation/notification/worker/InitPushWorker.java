/*
 * Worker that calls WidgetDataRefresher.initialize with the context it was built with and reports
 * success whenever initialize returns without throwing.
 */
package com.aldenex.smartcleaner.presentation.notification.worker;

import android.content.Context;

import androidx.hilt.work.HiltWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notify.WidgetDataRefresher;

import kotlin.jvm.internal.Intrinsics;

@HiltWorker
public final class InitPushWorker extends Worker {
    public final Context appContext;

    public InitPushWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
        this.appContext = context;
    }

    @Override
    public Result doWork() {
        // Uses initialize, whereas the boot receiver and the push service call refresh.
        new WidgetDataRefresher(this.appContext).initialize();
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
