/*
 * Deferred redraw that WidgetInfo.onUpdate schedules. invoke rebuilds the RemoteViews from fresh
 * readings and sends them to the captured widget ids, so the widget shows the stats as they are
 * when the job runs, not when it was scheduled.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidgetUpdateCallback extends Lambda implements Function0 {
    public final AppWidgetManager manager;
    public final int[] appWidgetIds;
    public final Context context;

    @Override
    public final Object invoke() {
        AppWidgetManager appWidgetManager = this.manager;
        // With a null manager nothing is redrawn, and Unit is still returned.
        if (appWidgetManager != null) {
            int[] ids = this.appWidgetIds;
            appWidgetManager.updateAppWidget(ids, WidgetInfo.WidgetUpdater.buildRemoteViews(this.context));
        }

        return Unit.INSTANCE;
    }

    public WidgetUpdateCallback(AppWidgetManager manager, int[] appWidgetIds, Context context) {
        super(0);
        this.manager = manager;
        this.appWidgetIds = appWidgetIds;

        this.context = context;
    }
}
