/*
 * Worker that only refreshes the step variant of the foreground notification from its stored
 * context and reports success. Unlike the battery, clean and cool workers, it does not call
 * Intervals.update first.
 */
package com.aldenex.smartcleaner.presentation.notification.worker;

import android.content.Context;

import androidx.hilt.work.HiltWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.foreground.ForegroundUtilsKt;

import kotlin.jvm.internal.Intrinsics;

@HiltWorker
public final class UpdateStepWorker extends Worker {
    public final Context appContext;

    public UpdateStepWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
        this.appContext = context;
    }

    @Override
    public Result doWork() {
        // The call is not guarded, so an exception here escapes doWork and no success is returned.
        ForegroundUtilsKt.updateForegroundNotificationStep(this.appContext);
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
