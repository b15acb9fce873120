/*
 * Keeps a home-screen widget showing memory, storage and battery readings. Each redraw builds a
 * RemoteViews from DeviceStatsKt values, with a ring bitmap, a percent label and a click
 * PendingIntent per reading, and hands it to AppWidgetManager. onUpdate refreshes widget data,
 * redraws at once and schedules a redraw after 60000 ms. onReceive, on API 23 and above, passes a
 * redraw of all the provider's widgets to launchDelayed with a 60000 ms delay and repeat set to
 * true. Both paths cancel the job held in the static pendingJob before storing their own, so only
 * the newest scheduled job is kept.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.aldenex.smartcleaner.R;

import app.notify.WidgetDataRefresher;

import app.system.util.DeviceStatsKt;

import app.ui.common.TimerUtilsKt;

import datamanager.ToolType;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class WidgetInfo extends AppWidgetProvider {
    public static final WidgetUpdater updater = new WidgetUpdater();
    /**
     * Newest scheduled redraw job, shared by onUpdate and scheduleRepeating; each cancels it
     * before storing a replacement.
     */
    public static Job pendingJob;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Any exception from the refresh, the redraw or the scheduling is caught and dropped, so
        // the callback still returns normally.
        try {
            if (context != null) {
                new WidgetDataRefresher(context).refresh();
            }
            if (context != null) {
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(appWidgetIds, updater.buildRemoteViews(context));
                }
                // Only one pending widget refresh runs at a time.
                Job job = pendingJob;
                if (job != null) {
                    job.cancel(null);
                }

                pendingJob = null;
                // pendingJob is cleared first, so if delayWithDefaults throws the field does not
                // keep the cancelled job. The new job gets a fresh scope with its own
                // SupervisorJob, the default dispatcher, a 60000 ms delay and a
                // WidgetUpdateCallback for these ids.
                pendingJob = TimerUtilsKt.delayWithDefaults(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), 60000L, Dispatchers.getDefault(), (Function0) (new WidgetUpdateCallback(appWidgetManager, appWidgetIds, context)));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // AppWidgetProvider.onReceive dispatches update broadcasts to onUpdate, so its job is
        // stored first and then replaced by the schedule below.
        super.onReceive(context, intent);
        if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    // getSystemService may return null; scheduleRepeating accepts that, and
                    // WidgetUpdateAction then skips the update.
                    AppWidgetManager appWidgetManager = ContextCompat.getSystemService(context, AppWidgetManager.class);
                    updater.scheduleRepeating(context, appWidgetManager, 60000L, new ComponentName(context, WidgetInfo.class), true);
                }
            } catch (Exception e) {
            }
        }
    }

    public static final class WidgetUpdater {
        /**
         * Cancels and replaces pendingJob, then hands launchDelayed a WidgetUpdateAction for every
         * widget of name; delayMillis and repeat are passed through unchanged.
         */
        public final void scheduleRepeating(Context context, AppWidgetManager appWidgetManager, long delayMillis, ComponentName name, boolean repeat) {
            Intrinsics.checkNotNullParameter(context, "context");
            Job job = pendingJob;
            if (job != null) {
                job.cancel(null);
            }

            pendingJob = null;
            pendingJob = TimerUtilsKt.launchDelayed(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), delayMillis, Dispatchers.getDefault(), repeat, (Function0) (new WidgetInfo.WidgetUpdater.WidgetUpdateAction(appWidgetManager, name, context)));
        }

        /**
         * Each reading is taken once and used for both its ring and its label, so the two agree; a
         * memory value of 42 gives renderWidgetBitmap(context, 42) and the text "42%".
         */
        public static final RemoteViews buildRemoteViews(Context context) {
            int memoryPercent = DeviceStatsKt.getMemoryUsagePercent(context);
            int storagePercent = DeviceStatsKt.getStorageUsagePercent();
            int batteryLevel = DeviceStatsKt.getBatteryLevel(context);
            PendingIntent optimizeIntent = null;


            // Each PendingIntent is built in its own try, so a failing tool leaves only its own
            // intent null.
            try {
                optimizeIntent = WidgetUtils.createPendingIntent(context, ToolType.OPTIMIZE);
            } catch (Exception e) {
            }


            PendingIntent clearIntent = null;
            try {
                clearIntent = WidgetUtils.createPendingIntent(context, ToolType.CLEAR);
            } catch (Exception e) {
            }


            PendingIntent batteryIntent = null;
            try {
                batteryIntent = WidgetUtils.createPendingIntent(context, ToolType.BATTERY);
            } catch (Exception e) {
            }

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);


            remoteViews.setImageViewBitmap(R.id.circleMemoryWidgetLayout, WidgetUtils.renderWidgetBitmap(context, memoryPercent));
            remoteViews.setImageViewBitmap(R.id.circleStorageWidgetLayout, WidgetUtils.renderWidgetBitmap(context, storagePercent));
            remoteViews.setImageViewBitmap(R.id.circleBatteryWidgetLayout, WidgetUtils.renderWidgetBitmap(context, batteryLevel));


            remoteViews.setTextViewText(R.id.percentMemoryWidgetLayout, memoryPercent + "%");
            remoteViews.setTextViewText(R.id.percentStorageWidgetLayout, storagePercent + "%");
            remoteViews.setTextViewText(R.id.percentBatteryWidgetLayout, batteryLevel + "%");

            // Each ring is tied to its tool: memory to OPTIMIZE, storage to CLEAR, battery to
            // BATTERY; an intent that failed above is passed as null.
            remoteViews.setOnClickPendingIntent(R.id.circleMemoryWidgetLayout, optimizeIntent);
            remoteViews.setOnClickPendingIntent(R.id.circleStorageWidgetLayout, clearIntent);
            remoteViews.setOnClickPendingIntent(R.id.circleBatteryWidgetLayout, batteryIntent);
            return remoteViews;
        }

        /**
         * Function0 run by the job that scheduleRepeating starts; it targets widgets by
         * ComponentName rather than by an id list.
         */
        public static final class WidgetUpdateAction extends Lambda implements Function0 {
            public final AppWidgetManager manager;
            public final ComponentName name;
            public final Context context;

            @Override
            public final Object invoke() {
                AppWidgetManager appWidgetManager = this.manager;
                if (appWidgetManager != null) {
                    ComponentName componentName = this.name;
                    appWidgetManager.updateAppWidget(componentName, WidgetInfo.WidgetUpdater.buildRemoteViews(this.context));
                }

                return Unit.INSTANCE;
            }

            public WidgetUpdateAction(AppWidgetManager manager, ComponentName name, Context context) {
                super(0);
                this.manager = manager;
                this.name = name;
                this.context = context;
            }
        }
    }
}
