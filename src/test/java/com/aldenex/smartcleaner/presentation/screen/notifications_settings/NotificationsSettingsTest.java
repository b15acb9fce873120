package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import app.notify.PushNotifier;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import java.time.Duration;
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
        StartedApp.close();
        SettingsStore.instance = null;
        PushNotifier.optimizeEnabled = true;
    }

    @Test
    public void switchTurnedOffStaysOffAndThePushRuleReadsIt() {
        SettingsStore.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = StartedApp.start(MainActivity.class, null);
        idle();
        activity.findViewById(R.id.buttonContinue).performClick();
        idle();
        activity.findViewById(R.id.navigation_settings).performClick();
        idle();
        click(activity, "Notifications");
        assertTrue(((CheckBox) activity.findViewById(R.id.checkList)).isChecked());

        click(activity, "Optimization");
        activity.onBackPressed();
        idle();
        click(activity, "Notifications");

        assertFalse(((CheckBox) activity.findViewById(R.id.checkList)).isChecked());
        PushNotifier.handleIntent(app, null);
        assertFalse(PushNotifier.optimizeEnabled);
        assertTrue(PushNotifier.cleanEnabled);
    }

    private static void click(MainActivity activity, String text) {
        View view = byText(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = byText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
