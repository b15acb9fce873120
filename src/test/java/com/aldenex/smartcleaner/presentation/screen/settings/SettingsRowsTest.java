package com.aldenex.smartcleaner.presentation.screen.settings;

import static com.aldenex.smartcleaner.StartedApp.byText;
import static com.aldenex.smartcleaner.StartedApp.idle;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Settings tab's rows: a shortcut row pins a launcher shortcut that opens its tool, Support
 * sends a mail, Privacy opens About us, whose links open the terms screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SettingsRowsTest {

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        SettingsStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        activity = StartedApp.pastSplash(null);
        activity.findViewById(R.id.navigation_settings).performClick();
        idle(1000);
    }

    @After
    public void tearDown() {
        StartedApp.close();
    }

    @Test
    public void shortcutRowPinsShortcutAndSupportRowSendsMail() {
        click("Clean shortcut");
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("CLEAR", pinned.get(0).getIntent().getStringExtra("SHORTCUT_FEATURE_TYPE"));
        assertEquals(MainActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(8);
        idle(1000);
        click("Support");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void privacyRowOpensAboutUsWhoseLinksOpenTheTerms() {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(8);
        idle(1000);
        click("Privacy");
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        assertEquals(R.id.privacy, nav.getCurrentDestination().getId());

        click(app.getString(R.string.privacy_policy));
        assertEquals(R.id.termsFragment, nav.getCurrentDestination().getId());
        assertFalse(nav.getCurrentBackStackEntry().getArguments().getBoolean("isTos"));
        assertEquals(app.getString(R.string.privacy_policy), ((TextView) activity.findViewById(R.id.toolbar_help).findViewById(R.id.title)).getText().toString());
    }

    private void click(String text) {
        tap(byText(activity.getWindow().getDecorView(), text));
        idle(1000);
    }
}
