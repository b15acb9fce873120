/*
 * One-shot worker that reschedules itself to form a repeating chain. Each run that passes the
 * one-minute gate shows the first available push and enqueues the next run two hours later under
 * the unique name "Worker". Scheduler builds and enqueues those requests. lastRunMillis is the
 * shared gate; it is a static field, so it lasts only as long as the process.
 */
package com.aldenex.smartcleaner.presentation.notification.worker;

import android.content.Context;

import androidx.hilt.work.HiltWorker;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import android.util.Log;

import app.notify.PushNotifier;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

@HiltWorker
public final class NotificationWorker extends Worker {

    /**
     * Starts at 0, so the first run in a new process always passes the gate.
     */
    public static long lastRunMillis;
    public final Context appContext;
    public static final Scheduler scheduler = new Scheduler();

    public NotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.appContext = context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
    }

    @Override
    public Result doWork() {
        // For example, with lastRunMillis at 1,000,000 a run at 1,059,999 is skipped and a run at
        // 1,060,000 passes; a skipped run enqueues nothing, so no further run follows from it.
        Calendar calendar = Calendar.getInstance();
        long millis = calendar.getTime().getTime();
        // Shows a push at most once a minute
        if (millis >= lastRunMillis + 60000) {
            Scheduler scheduler = NotificationWorker.scheduler;
            // Stamped before the push is shown, so the run still counts as the last one if showing
            // the push throws.
            lastRunMillis = millis;
            PushNotifier.showFirstAvailablePush(this.appContext, false);
            // The next run follows this one: this run still counts as pending under KEEP, so the
            // next one is appended.
            scheduler.enqueueDelayed(this.appContext, ExistingWorkPolicy.APPEND_OR_REPLACE);
        }
        // Success is returned whether or not the gate passed.
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }

    public final static class Scheduler {

        /**
         * Under KEEP the new request is dropped while a "Worker" unique chain is pending or
         * running.
         */
        public final void enqueueDelayed(Context context) {
            enqueueDelayed(context, ExistingWorkPolicy.KEEP);
        }

        public final void enqueueDelayed(Context context, ExistingWorkPolicy existingWorkPolicy) {

            // 7,200,000 ms is 120 minutes, which matches the log line; the tag and the unique name
            // use the same "Worker" string.
            OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .setInitialDelay(7200000, TimeUnit.MILLISECONDS)
                    .addTag("Worker")
                    .build();

            Log.d("Worker", "Delay = 120 minutes");
            // Logs the request's simple class name, not its id.
            Log.d("Worker", build.getClass().getSimpleName());
            // With a null context the request is built but never enqueued.
            if (context != null) {
                WorkManager workManager = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(it)");
                Intrinsics.checkNotNullParameter(existingWorkPolicy, "existingWorkPolicy");
                // Any enqueue exception is swallowed, so callers cannot tell whether scheduling
                // succeeded.
                try {
                    workManager.enqueueUniqueWork("Worker", existingWorkPolicy, build);
                } catch (Exception unused) {
                }
            }
        }
    }
}
