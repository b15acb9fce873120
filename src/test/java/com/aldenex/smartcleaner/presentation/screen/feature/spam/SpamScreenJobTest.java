/*
 * A Robolectric test grants notification permission, installs a fake Shop package and records
 * NotificationListener as an enabled listener in secure settings, then starts MainActivity. With
 * the blocker switched on through the listener's static controller, a notification is posted to a
 * directly built listener service while the spam screen is still closed. Navigating to
 * spamFragment afterwards must list that notification, with its title as appName and its text as
 * size. Checking the select box, clearing and confirming the dialog must then empty both the
 * listener's static notifications and the view model's spam list.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import static com.aldenex.smartcleaner.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.model2.AppModel;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import databinding.FragmentSpamBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The blocker's job on its screen: with notification access granted and the blocker on, a
 * notification from an enabled app is caught and cancelled, and listed once the screen opens;
 * selecting it and clearing removes it from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamScreenJobTest {

    /**
     * The app goes, and the shared settings (the main screen's launch count among them) and the
     * listener's lists and count with it.
     */
    @After
    public void dropSharedSettings() {
        StartedApp.close();
    }

    @Test
    public void caughtNotificationIsListedAndClearingRemovesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's notification permission check passes before anything is
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PackageInfo shop = new PackageInfo();
        shop.packageName = "com.example.shop";
        shop.applicationInfo = new ApplicationInfo();
        shop.applicationInfo.packageName = shop.packageName;
        shop.applicationInfo.nonLocalizedLabel = "Shop";
        shadowOf(app.getPackageManager()).installPackage(shop);
        // The flattened component name in enabled_notification_listeners is how the system records
        // that this listener has notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());

        FragmentActivity activity = StartedApp.start(MainActivity.class, null);
        idle(1000);
        // The flag is set on the DataManager held by the activity-scoped view model, so it is the
        // same instance the screens read.
        new ViewModelProvider(activity).get(MainActivityViewModel.class).getDataManager().setStartAppFlag(true);
        // Caught while the screen is closed, listed when it opens.
        NotificationListener.controller.setEnabled(true);
        // The service is built directly rather than bound by the system, and its shadow lets the
        // test seed active notifications.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        shadowOf(listener).addActiveNotification("com.example.shop", 1, new Notification.Builder(app, "shop")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Sale").setContentText("50% off").build());
        // onNotificationPosted is called by hand with the seeded notification, in place of the
        // system's callback.
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        idle(500);

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        host.getNavController().navigate(R.id.spamFragment);
        idle(1000);
        SpamFragment screen = (SpamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // No active notification remains, which shows the blocker cancelled the one it caught.
        assertEquals(0, listener.getActiveNotifications().length);
        FragmentSpamBinding binding = screen.getBinding();
        assertEquals(View.VISIBLE, binding.stateList.getVisibility());
        // Exactly one item is expected, for the one caught notification, even though it was caught
        // before the screen existed.
        assertEquals(1, screen.adapter.items.size());
        AppModel caught = (AppModel) screen.adapter.items.get(0);
        // The caught notification reuses AppModel: its title goes in appName and its text in size.
        assertEquals("Sale", caught.appName);
        assertEquals("50% off", caught.size);

        binding.checkBox.setChecked(true);
        binding.buttonClearActive.performClick();
        // Long idles give the clearing work, and the dialog it opens, time to finish on the main
        // looper.
        idle(15000);
        // The info dialog asks before clearing; the user goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        idle(15000);

        assertTrue(NotificationListener.notifications.isEmpty());
        assertTrue(screen.getSpamViewModel().getSpamList().getValue().isEmpty());
    }
}
