/*
 * Feeds notifications straight to a NotificationListener built by Robolectric, with the listener's
 * static state (recorded list, per-package flags and enabled switch) set by hand. It then reads
 * back what the listener recorded and which notifications remain active. The fake apps are
 * installed in the shadow package manager first, so their packages are known. Active notifications
 * come from the service shadow and are passed to onNotificationPosted one at a time, as the system
 * would pass them.
 */
package com.aldenex.smartcleaner.presentation.notification.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.model2.AppModel;
import app.packages.PackageFlag;
import com.aldenex.smartcleaner.StartedApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * The per-app rule of the notification blocker: with the blocker on, a notification from an app
 * whose flag is on is recorded and cancelled; one from an app switched off is left alone. A styled
 * title is recorded as its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationListenerPerAppRuleTest {

    /** The listener's lists, flags and count are process-wide: the next test finds them fresh. */
    @After
    public void freshListener() {
        StartedApp.settle();
    }

    @Test
    public void enabledAppIsCaughtAndCancelledSwitchedOffAppIsLeftAlone() {
        Application app = RuntimeEnvironment.getApplication();
        // Both packages are installed before any notification arrives, so they are known to the
        // package manager when the listener handles them.
        install(app, "com.example.shop", "Shop");
        install(app, "com.example.chat", "Chat");

        // The static fields are set after create(), so anything onCreate writes to them is
        // replaced before the notifications come in.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        NotificationListener.notifications = new ArrayList<>();
        List<PackageFlag> flags = new ArrayList<>();
        flags.add(new PackageFlag("com.example.shop", true));
        flags.add(new PackageFlag("com.example.chat", false));
        // Shop's flag is on and chat's is off: only shop's notification should be caught.
        NotificationListener.packageStates = flags;
        NotificationListener.controller.setEnabled(true);

        ShadowNotificationListenerService shadow = shadowOf(listener);
        shadow.addActiveNotification("com.example.shop", 1, notification(app, "Sale", "50% off"));
        shadow.addActiveNotification("com.example.chat", 2, notification(app, "Bob", "Hi"));
        // Each active notification is handed over once, as a post; their order does not change the
        // outcome.
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            listener.onNotificationPosted(sbn);
        }

        // The recorded model keeps the notification title in appName and its text in size, as the
        // asserted values show.
        List<AppModel> caught = NotificationListener.notifications;
        assertEquals(1, caught.size());
        assertEquals("Sale", caught.get(0).appName);
        assertEquals("50% off", caught.get(0).size);
        // The count goes up only for the caught notification, so chat's leaves it at 1.
        assertEquals(1, NotificationListener.count);

        // Shop's notification was cancelled, so chat's is the only one still active.
        StatusBarNotification[] active = listener.getActiveNotifications();
        assertEquals(1, active.length);
        assertEquals("com.example.chat", active[0].getPackageName());
    }

    @Test
    public void styledTitleIsRecordedAsItsText() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.chat", "Chat");
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        NotificationListener.notifications = new ArrayList<>();
        NotificationListener.packageStates = new ArrayList<>(List.of(new PackageFlag("com.example.chat", true)));
        NotificationListener.controller.setEnabled(true);

        SpannableString title = new SpannableString("Bob");
        // A bold span covers the whole title. The recorded appName must still equal the plain
        // String "Bob", so the listener has to store the title's text and not the spanned
        // CharSequence.
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        shadowOf(listener).addActiveNotification("com.example.chat", 1, notification(app, title, "Hi"));
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);

        assertEquals("Bob", NotificationListener.notifications.get(0).appName);
    }

    /**
     * nonLocalizedLabel gives the fake app a label without any string resource. Only the package
     * name and the label are set.
     */
    private static void install(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The notification is built but never posted, so the "spam" channel needs no registration. The
     * title stays a CharSequence so its spans reach the listener.
     */
    private static Notification notification(Application app, CharSequence title, String text) {
        return new Notification.Builder(app, "spam")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .build();
    }
}
