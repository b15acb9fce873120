/*
 * Application class that prepares the process: it installs MultiDex when the base context is
 * attached and gives WorkManager a configuration built around the Hilt worker factory. On creation
 * it posts UpdateWorkersTask to the main thread three seconds later. On API 33 and newer that
 * posting only happens when notifications are enabled, while the day theme is forced on every
 * path.
 */
package com.aldenex.smartcleaner.presentation.app;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.multidex.MultiDex;
import android.util.Log;

import com.aldenex.smartcleaner.presentation.notification.worker.UpdateWorkersTask;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import app.di.BaseApplication;

public class App extends BaseApplication implements Configuration.Provider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read only by getWorkManagerConfiguration and never assigned in this class, so it must hold
     * the factory before WorkManager first asks for its configuration.
     */
    public HiltWorkerFactory workerFactory;

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/aldenex/smartcleaner/presentation/app/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        // On API 33 and newer, a missing NotificationManager counts the same as disabled
        // notifications: night mode is still forced off, but the early return skips the delayed
        // task.
        if (Build.VERSION.SDK_INT >= 33) {
            NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
            if (notificationManager == null || !notificationManager.areNotificationsEnabled()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                return;
            }
        }

        // The task runs 3000 ms after onCreate on the main looper, so whatever it does runs on the
        // UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new UpdateWorkersTask(this), 3000);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // WorkManager builds workers through workerFactory and logs only at INFO and above.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setMinimumLoggingLevel(Log.INFO)
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after super.attachBaseContext because MultiDex needs the attached base context
        // before it can load the extra dex files.
        MultiDex.install(this);
    }
}
