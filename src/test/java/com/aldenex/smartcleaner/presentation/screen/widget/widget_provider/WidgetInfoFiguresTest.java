package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.aldenex.smartcleaner.R;

import com.aldenex.smartcleaner.StartedApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A placed WidgetInfo shows the memory, storage and battery in use as percentages, and shows the
 * new figures after the next update broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetInfoFiguresTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void ringsShowTheDeviceFigures() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

        // 6 of 8 GB memory in use, 750 of 1000 blocks, battery at 45 of 100
        device(context, 8L << 30, 2L << 30, 250, 45);
        int id = widgets.createWidget(WidgetInfo.class, R.layout.widget_layout);
        View view = widgets.getViewFor(id);
        assertEquals("75%", text(view, R.id.percentMemoryWidgetLayout));
        assertEquals("75%", text(view, R.id.percentStorageWidgetLayout));
        assertEquals("45%", text(view, R.id.percentBatteryWidgetLayout));

        // 1 of 4 GB in use, 100 of 1000 blocks, battery at 80
        device(context, 4L << 30, 3L << 30, 900, 80);
        widgets.getAppWidgetProviderFor(id).onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        view = widgets.getViewFor(id);
        assertEquals("25%", text(view, R.id.percentMemoryWidgetLayout));
        assertEquals("10%", text(view, R.id.percentStorageWidgetLayout));
        assertEquals("80%", text(view, R.id.percentBatteryWidgetLayout));
    }

    private static void device(Context context, long totalMem, long availMem, int availableBlocks, int battery) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = totalMem;
        memory.availMem = availMem;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, availableBlocks, availableBlocks);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", battery).putExtra("scale", 100));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
