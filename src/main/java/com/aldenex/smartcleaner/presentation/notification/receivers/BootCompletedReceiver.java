/*
 * Receiver that restarts the app's background work. With a non-null context it refreshes widget
 * data, queues the two-hour NotificationWorker chain under KEEP and enqueues the hourly unique
 * periodic UpdateWidgetTimeWorker. The periodic enqueue is retried once, and only when the first
 * attempt throws an exception whose message contains "WorkManager is already initialized"; any
 * other exception is swallowed.
 */
package com.aldenex.smartcleaner.presentation.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.aldenex.smartcleaner.presentation.notification.worker.NotificationWorker;
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateWidgetTimeWorker;

import app.notify.WidgetDataRefresher;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.getAction();
        // A null context ends the call before anything is refreshed or scheduled.
        if (context == null) {
            return;
        }

        Context refresherContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(refresherContext, "context.applicationContext");
        new WidgetDataRefresher(refresherContext).refresh();

        // Under KEEP, a NotificationWorker chain that is already pending or running is left as it
        // is rather than restarted.
        NotificationWorker.scheduler.enqueueDelayed(context.getApplicationContext());

        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        try {
            applicationContext.toString();
            // A period of 3600000 ms is one hour. It goes under the unique name the app start uses,
            // so KEEP leaves an already scheduled copy in place.
            PeriodicWorkRequest build = new PeriodicWorkRequest
                    .Builder(UpdateWidgetTimeWorker.class, 3600000, TimeUnit.MILLISECONDS)
                    .build();
            WorkManager navigator = WorkManager.getInstance(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(navigator, "onReceive$lambda$1$lambda$0");
            navigator.enqueueUniquePeriodicWork("UpdateWidgetTimeWorker", ExistingPeriodicWorkPolicy.KEEP, build);
        } catch (Exception e) {
            String message = e.getMessage();
            // The match is case-sensitive because ignoreCase is false, and a null message counts
            // as no match.
            if (message != null && StringsKt.contains(message, "WorkManager is already initialized", false)) {
                // The retry sits outside the try, so an exception thrown here propagates out of
                // onReceive.
                PeriodicWorkRequest build = new PeriodicWorkRequest
                        .Builder(UpdateWidgetTimeWorker.class, 3600000, TimeUnit.MILLISECONDS)
                        .build();
                WorkManager navigator = WorkManager.getInstance(context.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(navigator, "onReceive$lambda$1$lambda$0");
                navigator.enqueueUniquePeriodicWork("UpdateWidgetTimeWorker", ExistingPeriodicWorkPolicy.KEEP, build);
            }
        }
    }
}
