/*
 * A Robolectric test opens the permissions screen from Home with notification access explicitly
 * empty, so the notification row shows its enable button. Clicking the button starts two
 * activities on the application, the tutorial and the system listener settings, and the test reads
 * them in that order. It then writes the app's listener into the secure setting and idles past one
 * poll period. The screen must then start MainActivity with single-top and clear-top flags, and
 * the nav controller must be back at mainFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import static com.aldenex.smartcleaner.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Home -> Permissions: a row's button opens its system settings page; once the permission is
 * granted the 500 ms poll brings MainActivity back and leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagePermissionsTest {

    @After
    public void tearDown() {
        StartedApp.close();
    }

    @Test
    public void grantedNotificationAccessRestartsMainActivity() {
        // Resets the process-wide settings singleton so launch counts and flags from earlier tests
        // do not apply.
        SettingsStore.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // the device's user storage is the external storage (the all-files row reads it)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // no notification access yet (NotificationManagerCompat keeps the last list it read)
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        MainActivity activity = StartedApp.pastSplash(null);
        activity.findViewById(R.id.buttonPermissions).performClick();
        idle(1000);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        assertEquals(R.id.managePermissionsFragment, nav.getCurrentDestination().getId());
        View notificationRow = activity.findViewById(R.id.notification);
        assertEquals(View.VISIBLE, notificationRow.findViewById(R.id.buttonEnableNow).getVisibility());

        notificationRow.findViewById(R.id.buttonEnableNow).performClick();
        // Started activities queue on the application's shadow, and getNextStartedActivity takes
        // them one at a time, so the tutorial must be read before the settings intent.
        idle(100);
        // the system's notification-access page, with the tutorial over it
        assertEquals("com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial.TutorialActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // Opening the settings page does not by itself leave the permissions screen.
        assertEquals(R.id.managePermissionsFragment, nav.getCurrentDestination().getId());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "com.aldenex.smartcleaner.presentation.notification.service.NotificationListener").flattenToString());
        // 600 ms covers one 500 ms poll plus some slack, so at least one check sees the new
        // setting.
        idle(600);

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // SINGLE_TOP together with CLEAR_TOP brings the running MainActivity forward instead of
        // stacking a new instance.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }
}
