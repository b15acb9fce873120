package com.aldenex.smartcleaner.presentation.screen.widget.screen;

import static com.aldenex.smartcleaner.StartedApp.byText;
import static com.aldenex.smartcleaner.StartedApp.idleUnthrottled;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetInfo;
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import widget.SmartWidget;

/**
 * The add-widgets screen, opened from the Settings tab's Widgets row: each button asks the launcher
 * to pin its widget; where the launcher refuses, the failure panel shows, and its "learn more"
 * opens the help screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AddWidgetsScreenTest {

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        SettingsStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = StartedApp.start(MainActivity.class, null);
        idleUnthrottled(1000);
        click(R.id.buttonContinue);
        click(R.id.navigation_settings);
        tap(byText(activity.getWindow().getDecorView(), "Widgets"));
        idleUnthrottled(1000);
    }

    @After
    public void tearDown() {
        StartedApp.close();
    }

    @Test
    public void eachButtonAsksTheLauncherToPinItsWidget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);

        click(R.id.addWidgetInfoButton);
        click(R.id.addWidgetRamButton);
        click(R.id.addWidgetTimeButton);

        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, WidgetInfo.class)).length);
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, SmartWidget.class)).length);
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, WidgetTime.class)).length);
        assertEquals(View.GONE, activity.findViewById(R.id.stateFailedGroup).getVisibility());
    }

    @Test
    public void aRefusedPinShowsTheFailurePanelWhoseLearnMoreOpensTheHelp() {
        click(R.id.addWidgetInfoButton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stateFailedGroup).getVisibility());
        click(R.id.button_close);
        assertEquals(View.GONE, activity.findViewById(R.id.stateFailedGroup).getVisibility());

        click(R.id.addWidgetTimeButton);
        click(R.id.learnMoreButton);
        assertEquals(R.id.learnMoreFragment, ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                .getNavController().getCurrentDestination().getId());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The navigation throttle reads the wall clock, which idling does not move.
        idleUnthrottled(1000);
    }
}
