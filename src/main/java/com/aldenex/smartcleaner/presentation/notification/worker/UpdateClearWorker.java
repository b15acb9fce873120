/*
 * Worker that resets through Intervals.update(0) and then refreshes the foreground notification
 * with its stored context; it reports success whenever both calls return, with the same body as
 * the battery and cool workers.
 */
package com.aldenex.smartcleaner.presentation.notification.worker;

import app.tasks.Intervals;

import android.content.Context;

import androidx.hilt.work.HiltWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.foreground.ForegroundUtilsKt;

import kotlin.jvm.internal.Intrinsics;

@HiltWorker
public final class UpdateClearWorker extends Worker {
    public final Context appContext;

    public UpdateClearWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
        this.appContext = context;
    }

    @Override
    public Result doWork() {
        // Intervals.update comes first and the refresh second; an exception in either call escapes
        // doWork.
        Intervals.update(0);
        ForegroundUtilsKt.updateForegroundNotification(this.appContext);
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
