/*
 * Robolectric tests launch MainActivity with a hand-built intent through continueFromSplash and
 * check where the nav controller ends up. setUp resets the settings singleton and sets
 * isDisableScanScreen in PremiumManager's preferences. tearDown removes that flag again after
 * closing the app, since those preferences are not reset along with the settings singleton. Before
 * launching, each test changes only the intent extras, the data URI, the camera list or the
 * connectivity state. The activity field is kept so tests can reach views after continueFromSplash
 * returns.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.premium.PremiumManager;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import datamanager.ToolType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The router after the splash (isDisableScanScreen set): no connection keeps it on screen with its
 * "no internet" view; otherwise FEATURE_TYPE / SHORTCUT_FEATURE_TYPE of the launching intent pick
 * the tool (FLASHLIGHT its own screen); EXIT and no feature lead to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoInternetRouterTest {

    /**
     * Taken once in setUp and shared by the launch helper and the shadows each test configures.
     */
    private Application app;
    /**
     * Set by continueFromSplash, so it is only valid after that call; tests use it to reach views
     * and fragments of the launched screen.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The settings store is a process-wide singleton: each test starts from empty settings.
        SettingsStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity reads it.
        PremiumManager.getInstance(app).prefs.edit().putBoolean("isDisableScanScreen", true).commit();
    }

    @After
    public void tearDown() {
        StartedApp.close();
        // Removed explicitly because PremiumManager's preferences outlive the settings reset in
        // setUp.
        PremiumManager.getInstance(app).prefs.edit().remove("isDisableScanScreen").commit();
    }

    @Test
    public void featureTypeOpensItsTool() {
        NavController nav = continueFromSplash(new Intent().putExtra("FEATURE_TYPE", ToolType.CLEAR));
        assertEquals(R.id.featureLaunchFragment, nav.getCurrentDestination().getId());
        assertEquals(ToolType.CLEAR, nav.getCurrentBackStackEntry().getArguments().getSerializable("FEATURE_TYPE"));
    }

    @Test
    public void shortcutFeatureTypeWinsOverFeatureType() {
        NavController nav = continueFromSplash(new Intent().putExtra("FEATURE_TYPE", ToolType.CLEAR)
                .putExtra("SHORTCUT_FEATURE_TYPE", "BATTERY"));
        assertEquals(R.id.featureLaunchFragment, nav.getCurrentDestination().getId());
        assertEquals(ToolType.BATTERY, nav.getCurrentBackStackEntry().getArguments().getSerializable("FEATURE_TYPE"));
    }

    @Test
    public void flashlightOpensItsScreenWhoseButtonTurnsTheTorchOn() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The camera is registered with a flash unit under id "0", so the flashlight screen has a
        // torch to switch on.
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        NavController nav = continueFromSplash(new Intent().putExtra("FEATURE_TYPE", ToolType.FLASHLIGHT));
        assertEquals(R.id.flashlightFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.buttonFlashlight).performClick();
        // The shadow reports the torch state for camera "0" as set by the button's click.
        assertTrue(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0"));
    }

    @Test
    public void linkOpensItInTheSecureBrowser() {
        // A data URI with no feature extras routes to the browser, with the whole link passed on
        // as OPEN_LINK.
        NavController nav = continueFromSplash(new Intent().setData(Uri.parse("https://example.com/")));
        assertEquals(R.id.secureBrowserFragment, nav.getCurrentDestination().getId());
        assertEquals("https://example.com/", nav.getCurrentBackStackEntry().getArguments().getString("OPEN_LINK"));
    }

    @Test
    public void exitLeadsToMainScreen() {
        assertEquals(R.id.mainFragment, continueFromSplash(new Intent().putExtra("FEATURE_TYPE", ToolType.EXIT))
                .getCurrentDestination().getId());
    }

    @Test
    public void noFeatureLeadsToMainScreen() {
        assertEquals(R.id.mainFragment, continueFromSplash(new Intent()).getCurrentDestination().getId());
    }

    @Test
    public void withoutConnectionItStaysAndShowsNoInternet() {
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NavController nav = continueFromSplash(new Intent().putExtra("FEATURE_TYPE", ToolType.CLEAR));
        // The router stays on directoryFragment instead of opening the requested tool.
        assertEquals(R.id.directoryFragment, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View root = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    private NavController continueFromSplash(Intent intent) {
        // setClass fills in the component so the bare intent targets MainActivity, and the extras
        // already on it are kept.
        intent.setClass(app, MainActivity.class);
        activity = StartedApp.pastSplash(intent);
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
    }
}
