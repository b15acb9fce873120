/*
 * Draws the memory widget and keeps it current. onUpdate posts freshly built views to the
 * instances it was given, then calls scheduleRepeating. That method cancels whatever job the
 * static pendingJob holds and launches a new repeating coroutine, whose body, UpdateAction,
 * redraws every instance under the provider's ComponentName through buildRemoteViews. onDisabled
 * cancels the shared job and clears it. An exception while building or posting in onUpdate is
 * caught and dropped, so the previous views stay on screen.
 */
package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetUtils;

import app.system.util.DeviceStatsKt;
import app.ui.common.TimerUtilsKt;

import datamanager.ToolType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The RAM widget: one ring with the memory in use, a tap opens OPTIMIZE. Its refresh job lives
 * from the first instance's update until the last instance is removed.
 */
public final class SmartWidget extends AppWidgetProvider {
    /**
     * The one refresh job shared by scheduleRepeating and onDisabled; null means no refresh is
     * scheduled.
     */
    public static Job pendingJob;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, buildRemoteViews(context));
            // With 60000 ms and repeat true, every instance of this provider is redrawn a minute
            // from now and then every minute after, not only the ids passed in.
            scheduleRepeating(context, appWidgetManager, 60000L, new ComponentName(context, SmartWidget.class), true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Job job = pendingJob;
        if (job != null) {
            // Cancelling stops the repeating loop; clearing the field lets a later onUpdate
            // schedule a new one.
            job.cancel(null);
        }
        pendingJob = null;
    }

    /**
     * Replaces any pending refresh with one that redraws every instance after delayMillis, once or
     * (repeat) every delayMillis.
     */
    public static void scheduleRepeating(Context context, AppWidgetManager appWidgetManager, long delayMillis, ComponentName name, boolean repeat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Job job = pendingJob;
        if (job != null) {
            // The old job is cancelled and cleared before the instance check, so when no instance
            // is left nothing keeps running.
            job.cancel(null);
        }
        pendingJob = null;
        // Without a placed instance there is nothing to redraw.
        if (appWidgetManager != null && appWidgetManager.getAppWidgetIds(name).length == 0) {
            return;
        }
        // The scope is new, with its own SupervisorJob and tied to no lifecycle, so only the
        // stored Job can stop it. A null appWidgetManager skips the check above and the job still
        // launches, but UpdateAction then draws nothing.
        pendingJob = TimerUtilsKt.launchDelayed(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)), delayMillis, Dispatchers.getDefault(), repeat, (Function0) (new UpdateAction(appWidgetManager, name, context)));
    }

    public static RemoteViews buildRemoteViews(Context context) {
        // Read once, so the ring and the label show the same number.
        int memoryPercent = DeviceStatsKt.getMemoryUsagePercent(context);
        PendingIntent optimizeIntent = null;
        try {
            // If the intent can't be made, optimizeIntent stays null and the ring gets no tap
            // action, but the rest of the views are still built.
            optimizeIntent = WidgetUtils.createPendingIntent(context, ToolType.OPTIMIZE);
        } catch (Exception e) {
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_smart);
        remoteViews.setImageViewBitmap(R.id.ramWidgetCircle, WidgetUtils.renderWidgetBitmap(context, memoryPercent));
        // For example, 63 becomes "63%".
        remoteViews.setTextViewText(R.id.ramWidgetPercent, memoryPercent + "%");
        remoteViews.setOnClickPendingIntent(R.id.ramWidgetCircle, optimizeIntent);
        return remoteViews;
    }

    /**
     * A zero-argument Kotlin function object, which is the form launchDelayed takes as its body.
     */
    public static final class UpdateAction extends Lambda implements Function0 {
        public final AppWidgetManager manager;
        public final ComponentName name;
        public final Context context;

        public UpdateAction(AppWidgetManager manager, ComponentName name, Context context) {
            super(0);
            this.manager = manager;
            this.name = name;
            this.context = context;
        }

        @Override
        public final Object invoke() {
            // A null manager skips the redraw; the body still returns Unit.
            if (this.manager != null) {
                this.manager.updateAppWidget(this.name, buildRemoteViews(this.context));
            }
            return Unit.INSTANCE;
        }
    }
}
