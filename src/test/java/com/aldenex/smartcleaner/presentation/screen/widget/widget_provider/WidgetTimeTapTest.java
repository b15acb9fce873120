package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import datamanager.ToolType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * A placed WidgetTime shows the time, and each ring opens the tool it names from the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetTimeTapTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void showsTheTimeAndItsRingsOpenTheirTools() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        String before = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

        View view = widgets.getViewFor(widgets.createWidget(WidgetTime.class, R.layout.widget_time));

        String shown = ((TextView) view.findViewById(R.id.time)).getText().toString();
        String after = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        assertEquals(shown.equals(before) ? before : after, shown);
        assertOpens(app, view, R.id.ramLevelIcon, ToolType.OPTIMIZE);
        assertOpens(app, view, R.id.cleaningLevelIcon, ToolType.CLEAR);
        assertOpens(app, view, R.id.batteryLevelIcon, ToolType.BATTERY);
    }

    private static void assertOpens(Application app, View widget, int ring, ToolType tool) {
        widget.findViewById(ring).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tool, started.getSerializableExtra("FEATURE_TYPE"));
        assertEquals("widget", started.getStringExtra("place"));
    }
}
