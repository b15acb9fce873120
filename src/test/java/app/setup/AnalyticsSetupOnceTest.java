/*
 * Each start() builds a new billing manager, EcosystemViewModel and AnalyticsSetup over one shared
 * FirebaseABTestManager. It then lets the view model's traffic holder read the traffic type stored
 * in the preferences, hands the medium to the setup and idles the main looper to run the posted
 * work. Set-up runs are counted from "userUuid get" log lines under the "SharedPrefUrils" tag, and
 * the medium callback records every medium it receives.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import ads.coroutines.AdConfigHolder;
import ads.coroutines.AdController;
import analytics.ABTestViewModel;
import analytics.FirebaseABTestManager;
import billing.BillingManager;
import billing.BillingViewModel;
import com.example.ecosystem_sdk.EcosystemConfig;
import com.example.ecosystem_sdk.EcosystemViewModel;
import config.ConfigRepository;
import install.referrer.TrafficSource;
import install.referrer.TrafficViewModel;
import kotlin.Unit;
import metrica.AppMetricaManager;
import prefs.PrefsHelper;
import tracking.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The analytics set-up as each start joins it (traffic lookup, then AnalyticsSetup): it runs once
 * per process for a paid install, never for an organic one, and the medium goes on every time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsSetupOnceTest {
    private Application app;
    private SharedPreferences prefs;
    private FirebaseABTestManager manager;
    /**
     * One entry per medium callback, collected across starts.
     */
    private final List<String> mediums = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsHelper.getInstance(app).prefs;
        // Cleared so that no userUuid or traffic type is left from an earlier test.
        prefs.edit().clear().commit();
        // Built once and shared by every start, standing for the process-wide A/B manager.
        manager = new FirebaseABTestManager(new ConfigRepository(), new AppMetricaManager());
    }

    @Test
    public void aPaidInstallIsSetUpOnceAcrossStarts() {
        // A paid install: not organic, with the medium "cpc".
        prefs.edit().putString("trafficType", "OTHER").putString("utmMedium", "cpc").putBoolean("isOrganic", false).commit();

        start();
        // The id written by the first start, read before the second one runs.
        String user = prefs.getString("userUuid", "");
        start();

        assertTrue(manager.enabled);
        assertFalse(user.isEmpty());
        assertEquals(user, manager.userId);
        // One log line after two starts shows the second start skipped the set-up, while the
        // medium still went on both times.
        assertEquals(1, setUpRuns());
        assertEquals(List.of("cpc", "cpc"), mediums);
    }

    @Test
    public void anOrganicInstallIsNotSetUp() {
        prefs.edit().putString("trafficType", "ORGANIC").putString("utmMedium", "organic").putBoolean("isOrganic", true).commit();

        start();

        assertFalse(manager.enabled);
        // An organic install never gets a user id written.
        assertFalse(prefs.contains("userUuid"));
        assertEquals(0, setUpRuns());
        assertEquals(List.of("organic"), mediums);
    }

    /** What a start does: a new activity-scoped view model over the process-wide A/B manager. */
    private void start() {
        BillingManager billing = new BillingManager(app, new AnalyticsTracker(app));
        EcosystemViewModel viewModel = new EcosystemViewModel(new EcosystemConfig(), new AdController(new AdConfigHolder(), billing),
                new BillingViewModel(billing), new AnalyticsTracker(app), new ABTestViewModel(manager), new TrafficViewModel(new TrafficSource()));
        AnalyticsSetup setup = new AnalyticsSetup(viewModel, app, medium -> {
            mediums.add(medium);
            return Unit.INSTANCE;
        });
        // The callback forwards the looked-up medium to the setup, the same chain each start
        // follows.
        viewModel.sourceHolder.fetchTrafficType(app, medium -> {
            setup.invoke(medium);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long setUpRuns() {
        // Counts the logged reads of userUuid as set-up runs.
        return ShadowLog.getLogsForTag("SharedPrefUrils").stream().filter(log -> log.msg.startsWith("userUuid get")).count();
    }
}
