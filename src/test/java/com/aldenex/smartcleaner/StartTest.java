/*
 * Drives the app the way the system launches it. It reads the application class and the launcher
 * activity from the package manager instead of naming them in code, and starts that activity
 * through StartedApp. It then follows the outer NavController from the splash to the main screen
 * and checks the nested tab host and the bottom navigation menu. closeApp tears the started
 * activity down after each test, so state the app left in statics stays out of later tests in the
 * same JVM.
 */
package com.aldenex.smartcleaner;

import static com.aldenex.smartcleaner.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program starts: the manifest's application and launcher activity come up on the splash, and
 * Continue leads to the main screen with its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The started app goes, and nothing of it runs on into the next test. */
    @After
    public void closeApp() {
        // JUnit runs this even when an assertion fails, so a start that failed halfway still gets
        // destroyed.
        StartedApp.close();
    }

    @Test
    public void continueOnSplashOpensMainScreenWithThreeTabs() throws Exception {
        // The settings store is a process-wide singleton: start from empty settings (first launch).
        SettingsStore.instance = null;
        // The application object is the manifest's application class.
        Application app = RuntimeEnvironment.getApplication();
        // getApplicationInfo with flags 0 returns the manifest's entry, and its className is the
        // android:name of the application element.
        String appClass = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).className;
        assertEquals("com.aldenex.smartcleaner.presentation.app.App", appClass);
        // Checks that Robolectric instantiated that class, and not a plain Application as the
        // tests with @Config(application = Application.class) get.
        assertEquals(appClass, app.getClass().getName());
        // This is the same grant StartedApp.pastSplash makes, so this start runs under the same
        // permission state as the other tests.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // setPackage limits the query to this app, so found.get(0) is its own launcher; with no
        // launcher declared, get(0) throws IndexOutOfBoundsException.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        String launcher = found.get(0).activityInfo.name;
        assertEquals("com.aldenex.smartcleaner.presentation.activity.MainActivity", launcher);
        // Makes the intent explicit for the resolved component, as the launcher delivers it.
        launch.setClassName(app, launcher);

        // forName returns Class<?>, so the cast is unchecked; the assertion above has already
        // fixed the name to the launcher activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
        Activity activity = StartedApp.start(type, launch);
        // One simulated second on the main looper lets the fragment transactions and navigation
        // posted during setup run before the destination is read.
        idle(1000);
        NavController main = hostOf((FragmentActivity) activity, R.id.fragmentContainer).getNavController();
        assertEquals(R.id.splashFragment, main.getCurrentDestination().getId());

        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        assertEquals(R.id.mainFragment, main.getCurrentDestination().getId());

        // The main screen is the primary navigation fragment of the outer host. Its own child
        // manager holds a second NavHostFragment, R.id.container, that runs the tabs.
        Fragment mainFragment = hostOf((FragmentActivity) activity, R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(mainFragment);
        NavHostFragment tabs = (NavHostFragment) mainFragment.getChildFragmentManager().findFragmentById(R.id.container);
        assertEquals(R.id.navigation_home, tabs.getNavController().getCurrentDestination().getId());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        // Both the count and the order of the items are fixed: Home, More, Settings.
        assertEquals(3, menu.size());
        assertEquals(R.id.navigation_home, menu.getItem(0).getItemId());
        assertEquals(R.id.navigation_more, menu.getItem(1).getItemId());
        assertEquals(R.id.navigation_settings, menu.getItem(2).getItemId());
    }

    /**
     * Returns null when no fragment has that id, and throws ClassCastException when the fragment
     * there isn't a NavHostFragment.
     */
    private static NavHostFragment hostOf(FragmentActivity activity, int id) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(id);
    }
}
