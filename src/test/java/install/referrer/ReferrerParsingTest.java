package install.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.aldenex.smartcleaner.HostSteps;
import kotlin.Unit;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The install referrer: utm_medium is cut out of it, a referrer starting with "organic" marks the
 * install organic, any other marks it OTHER; both are stored, a failed lookup stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferrerParsingTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void clearStore() {
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsHelper.getInstance(app).prefs;
        prefs.edit().clear().commit();
    }

    @Test
    public void mediumAndSourceAreCutFromTheReferrer() {
        TrafficSource source = new TrafficSource();
        assertEquals("cpc", TrafficSource.getUtmMedium(source, "utm_source=google&utm_medium=cpc&utm_term=x"));
        assertEquals("organic", TrafficSource.getUtmMedium(source, "utm_source=google-play&utm_medium=organic"));
        assertEquals("NoN", TrafficSource.getUtmMedium(source, "utm_source=google"));
        assertEquals("NoN", TrafficSource.getUtmMedium(source, "utm_medium=&utm_term=x"));
        assertEquals("google / cpc", TrafficSource.parseSource(source, "utm_source=google&utm_medium=cpc"));
        assertEquals("apps.facebook.com", TrafficSource.parseSource(source, "facebook_ads"));
    }

    @Test
    public void paidReferrerIsStoredAsOther() {
        assertEquals(Collections.singletonList("cpc"), fetch("utm_source=google&utm_medium=cpc"));
        assertEquals("OTHER", prefs.getString("trafficType", ""));
        assertEquals("cpc", prefs.getString("utmMedium", ""));
        assertFalse(prefs.getBoolean("isOrganic", true));
    }

    @Test
    public void organicReferrerIsStoredAsOrganic() {
        assertEquals(Collections.singletonList("NoN"), fetch("organic"));
        assertEquals("ORGANIC", prefs.getString("trafficType", ""));
        assertTrue(prefs.getBoolean("isOrganic", false));
    }

    @Test
    public void aStoredTypeIsUsedWithoutAskingAgain() {
        prefs.edit().putString("trafficType", "OTHER").putString("utmMedium", "cpc").commit();

        // No Play Store is installed here: asking it would answer ERROR and an empty medium.
        List<String> mediums = new ArrayList<>();
        TrafficViewModel model = new TrafficViewModel(new TrafficSource());
        model.fetchTrafficType(app, medium -> {
            mediums.add(medium);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("cpc"), mediums);
        assertEquals(TrafficSource.TrafficType.OTHER, model.source.trafficType);
    }

    @Test
    public void withoutPlayStoreNothingIsStored() {
        List<String> mediums = new ArrayList<>();
        new TrafficViewModel(new TrafficSource()).fetchTrafficType(app, medium -> {
            mediums.add(medium);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(""), mediums);
        assertFalse(prefs.contains("trafficType"));
    }

    /** Installs a Play Store whose referrer service answers with referrer, then asks for the type. */
    private List<String> fetch(String referrer) {
        HostSteps.installReferrer(app, referrer);
        List<String> mediums = new ArrayList<>();
        new TrafficViewModel(new TrafficSource()).fetchTrafficType(app, medium -> {
            mediums.add(medium);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return mediums;
    }
}
