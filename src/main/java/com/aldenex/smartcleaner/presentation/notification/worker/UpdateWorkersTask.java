package com.aldenex.smartcleaner.presentation.notification.worker;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Start-up task of App (posted 3 s after onCreate when notifications are allowed): enqueues the
 * battery, clear and cool update workers like their step sibling, each as unique periodic work
 * under its class name, every 15 minutes with a 5-minute flex. KEEP leaves a schedule already
 * enqueued as it is.
 */
public final class UpdateWorkersTask implements Runnable {
    public final Context context;

    public UpdateWorkersTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            WorkManager workManager = WorkManager.getInstance(this.context);
            enqueue(workManager, UpdateBatteryWorker.class);
            enqueue(workManager, UpdateClearWorker.class);
            enqueue(workManager, UpdateCoolWorker.class);
        } catch (Exception ignored) {
        }
    }

    private static void enqueue(WorkManager workManager, Class<? extends ListenableWorker> worker) {
        String name = worker.getSimpleName();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, 15L, TimeUnit.MINUTES, 5L, TimeUnit.MINUTES)
                .addTag(name)
                .build();
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
