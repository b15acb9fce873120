/*
 * Drives the started app through the settings tab by visible text: it taps the Optimization
 * switch, leaves and reopens Notifications, then runs the push code with a null intent and checks
 * its static flags.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import static com.aldenex.smartcleaner.StartedApp.byText;
import static com.aldenex.smartcleaner.StartedApp.idle;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import app.notify.PushNotifier;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Settings tab -> Notifications: a switch turned off is stored, shows off when the screen is
 * opened again, and the push code reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class NotificationsSettingsTest {

    @After
    public void tearDown() {
        // The app is closed first, then the static flag this test leaves false is set back to true
        // so later tests start with it on.
        StartedApp.close();
        PushNotifier.optimizeEnabled = true;
    }

    @Test
    public void switchTurnedOffStaysOffAndThePushRuleReadsIt() {
        // Cleared so no settings object from an earlier test carries into this run.
        SettingsStore.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = StartedApp.pastSplash(null);
        activity.findViewById(R.id.navigation_settings).performClick();
        idle(1000);
        click(activity, "Notifications");
        assertTrue(((CheckBox) activity.findViewById(R.id.checkList)).isChecked());

        click(activity, "Optimization");
        // Leaving and reopening shows the stored state rather than the one left on the view.
        activity.onBackPressed();
        idle(1000);
        click(activity, "Notifications");

        assertFalse(((CheckBox) activity.findViewById(R.id.checkList)).isChecked());
        PushNotifier.handleIntent(app, null);
        assertFalse(PushNotifier.optimizeEnabled);
        assertTrue(PushNotifier.cleanEnabled);
    }

    private static void click(MainActivity activity, String text) {
        // Searches the whole window for the shown text, then gives the screen a second to settle.
        tap(byText(activity.getWindow().getDecorView(), text));
        idle(1000);
    }
}
