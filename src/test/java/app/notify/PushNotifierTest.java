/*
 * Robolectric tests that call PushNotifier directly or through a broadcast. setUp resets the
 * shared SettingsStore, the PrefsHelper preferences and PushNotifier's static switches and last
 * battery level, so each test starts with every push type on and no tool used. A tool's use is
 * faked by writing a timestamp under the ToolType's name into the settings preferences. A push is
 * read back from the shadow NotificationManager under its feature's icon resource, which serves as
 * the notification id.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;

import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import app.feature.model.CleanerFeature;
import app.settings.SettingsStore;
import datamanager.ToolType;
import prefs.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Which push PushNotifier posts: the battery push on a low battery unless its switch is off, the
 * per-type interval (security waits longer than the tools) and the 8-hour interstitial cooldown
 * that only a forced push skips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotifierTest {
    /**
     * 60 × 60000 = 3,600,000 ms.
     */
    private static final long HOUR = 60 * 60_000L;

    private Application app;
    private SettingsStore settings;

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = new SettingsStore(app);
        // Installs this store as the process-wide instance, so PushNotifier reads the preferences
        // these tests write.
        SettingsStore.instance = settings;
        // Clears showInterTime and every other key, so no cooldown from an earlier test holds
        // pushes back.
        PrefsHelper.getInstance(app).prefs.edit().clear().commit();
        // PushNotifier's static fields outlive a test; they are reset so an earlier reading or
        // switch does not carry over.
        PushNotifier.lastBatteryLevel = 0;
        PushNotifier.optimizeEnabled = PushNotifier.cleanEnabled = PushNotifier.speedEnabled = true;
        PushNotifier.batteryEnabled = PushNotifier.coolEnabled = PushNotifier.securityEnabled = true;
    }

    @Test
    public void lowBatteryPostsTheBatteryPush() {
        PushNotifier.handleIntent(app, battery(20));

        // A level of 20 on a scale of 100 is low enough for the battery push.
        assertNotNull(posted(CleanerFeature.Battery));
    }

    @Test
    public void tappingThePushOpensItsTool() throws Exception {
        PushNotifier.handleIntent(app, battery(20));

        // Sending the content intent stands in for a tap; Robolectric records the activity it
        // starts.
        posted(CleanerFeature.Battery).contentIntent.send();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ToolType.BATTERY, started.getSerializableExtra("FEATURE_TYPE"));
        // The tool's type and the "push" origin travel as extras to MainActivity.
        assertEquals("push", started.getStringExtra("place"));
    }

    @Test
    public void theReceiverRegisteredByInitializeHandsOnTheBroadcast() {
        // The static receiver is cleared so initialize starts from none.
        WidgetDataRefresher.receiver = null;
        new WidgetDataRefresher(app).initialize();

        app.sendBroadcast(battery(10));
        // Broadcasts are delivered on the main looper, so it is idled before checking.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNotNull(posted(CleanerFeature.Battery));
    }

    @Test
    public void lowBatteryPostsNothingWhenItsSwitchIsOff() {
        // INTERACTIVE_BATTERY is the battery push's switch.
        settings.getPrefs().edit().putBoolean("INTERACTIVE_BATTERY", false).commit();

        PushNotifier.handleIntent(app, battery(20));

        // A size of 0 means no notification was posted at all, not just no battery push.
        assertEquals(0, shadowOf(manager()).size());
    }

    @Test
    public void securityWaitsForItsOwnLongerInterval() {
        // Two hours is long enough for CLEAR but not for SECURITY. COOL, used just now, is not
        // due, and OPTIMIZE, never used (0), is.
        used(ToolType.SECURITY, System.currentTimeMillis() - 2 * HOUR);
        used(ToolType.CLEAR, System.currentTimeMillis() - 2 * HOUR);
        used(ToolType.COOL, System.currentTimeMillis());

        assertFalse(PushNotifier.canShowPush(ToolType.SECURITY, app));
        assertTrue(PushNotifier.canShowPush(ToolType.CLEAR, app));
        assertFalse(PushNotifier.canShowPush(ToolType.COOL, app));
        assertTrue(PushNotifier.canShowPush(ToolType.OPTIMIZE, app));
    }

    @Test
    public void theOnlyDueToolIsTheOneOffered() {
        long now = System.currentTimeMillis();
        // Every type except COOL is marked used just now, which leaves COOL as the only due tool.
        for (ToolType type : new ToolType[]{ToolType.OPTIMIZE, ToolType.CLEAR, ToolType.SPEED, ToolType.BATTERY, ToolType.SECURITY}) {
            used(type, now);
        }

        PushNotifier.showFirstAvailablePush(app, false);

        assertNotNull(posted(CleanerFeature.Cool));
        // A count of one shows that no other push went out.
        assertEquals(1, shadowOf(manager()).size());
    }

    @Test
    public void cooldownAfterAnInterstitialHoldsBackAllButForcedPushes() {
        // An interstitial shown one hour ago falls inside the 8-hour cooldown.
        PrefsHelper.getInstance(app).prefs.edit().putLong("showInterTime", System.currentTimeMillis() - HOUR).commit();

        PushNotifier.sendPush(app, ToolType.SPEED, false);
        assertNull(posted(CleanerFeature.SpeedUp));

        PushNotifier.sendPush(app, ToolType.SPEED, true);
        assertNotNull(posted(CleanerFeature.SpeedUp));
    }

    /**
     * With a scale of 100 the level is the percentage.
     */
    private Intent battery(int percent) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private void used(ToolType type, long time) {
        // The key is the enum constant's name, the same key PushNotifier's interval check reads.
        settings.getPrefs().edit().putLong(type.name(), time).commit();
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(NotificationManager.class);
    }

    private android.app.Notification posted(CleanerFeature feature) {
        // Returns null when nothing was posted under that id.
        return shadowOf(manager()).getNotification(feature.iconRes);
    }
}
