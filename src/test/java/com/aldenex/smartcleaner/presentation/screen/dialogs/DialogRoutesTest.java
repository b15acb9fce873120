/*
 * Starts the app past the splash with a new settings store for each test, then drives the outer
 * NavController or the top dialog's buttons and checks where navigation lands. top() takes the
 * last fragment in the outer host's child manager as the dialog just shown. The fourth-launch test
 * seeds the launch counter in the SettingsStore preferences file before starting, and the rating
 * test reads the rate-us flag back from that same file.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import static com.aldenex.smartcleaner.StartedApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;
import datamanager.ToolType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dialogs over the main screen, opened from their routes: Home's back offers the first due tool
 * (its button opens that tool, its close icon stays on Home); Settings' rate row opens rate-us, where
 * five stars sends the store page and rate-us is not offered again; the fourth launch shows the new
 * features, whose "add now" goes on to the add-widgets screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRoutesTest {

    @After
    public void freshSettings() {
        // The app goes, and the settings store (process-wide: the launch count and the rating) with it.
        StartedApp.close();
    }

    @Test
    public void homeBackOffersTheDueToolWhichItsButtonOpens() {
        FragmentActivity activity = startApp();
        NavController main = main(activity);
        // Back on Home does not leave: the destination becomes menuNavFragment, which shows the
        // exit offer.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.menuNavFragment, main.getCurrentDestination().getId());
        ExitDialogFragment offer = (ExitDialogFragment) top(activity);
        // With new settings, OPTIMIZE is the first due tool, and the pulsing text carries its
        // action label.
        assertEquals(ToolType.OPTIMIZE, offer.featureType);
        assertEquals(activity.getString(R.string.exit_action_optimize), offer.getBinding().pulseText.getText().toString());
        // iconImage is the close icon, so the destination returns to mainFragment without opening
        // the tool.
        offer.getBinding().iconImage.performClick();
        idle(500);
        assertEquals(R.id.mainFragment, main.getCurrentDestination().getId());

        // A second back shows the offer again, and its pulsing text then opens the tool's launch
        // screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        ((ExitDialogFragment) top(activity)).getBinding().pulseText.performClick();
        idle(1000);
        assertEquals(R.id.featureLaunchFragment, main.getCurrentDestination().getId());
    }

    @Test
    public void fiveStarsSendTheStorePageAndRateUsIsNotOfferedAgain() {
        FragmentActivity activity = startApp();
        // The route of Settings' rate row.
        main(activity).navigate(R.id.rate);
        idle(500);
        RateUsDialogFragment rate = (RateUsDialogFragment) top(activity);
        // setRating fires the bar's change listener, and the short idle lets the reaction run
        // before the button is pressed.
        rate.getBinding().rating.setRating(5f);
        idle(300);
        rate.getBinding().buttonRateUs.performClick();
        idle(500);

        // The store page is a market: URI for this app's own package.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(R.id.mainFragment, main(activity).getCurrentDestination().getId());
        // The read defaults to true, so false here proves the app wrote the flag when five stars
        // were sent.
        assertFalse(activity.getSharedPreferences("SettingsStore", 0).getBoolean("SHARED_KEY_RATE_US", true));
    }

    @Test
    public void fourthLaunchShowsNewFeaturesWhoseAddNowOpensAddWidgets() {
        // Seeds the launch counter as the float 3 before the store is rebuilt, so this start
        // counts as the fourth.
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsStore", 0).edit()
                .putFloat("SHARED_KEY_START_MAIN_SCREEN", 3f).commit();
        FragmentActivity activity = startApp();
        NavController main = main(activity);
        assertEquals(R.id.newFeaturesFragment, main.getCurrentDestination().getId());
        ((NewFeaturesFragment) top(activity)).getBinding().pulsingText.performClick();
        idle(500);
        assertEquals(R.id.addWidgetsFragment, main.getCurrentDestination().getId());
    }

    private static FragmentActivity startApp() {
        // Cleared so this start builds a new store and does not reuse one an earlier test filled.
        SettingsStore.instance = null;
        return StartedApp.pastSplash(null);
    }

    private static NavHostFragment host(FragmentActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static NavController main(FragmentActivity activity) {
        return host(activity).getNavController();
    }

    /**
     * Throws IndexOutOfBoundsException when the host holds no fragments.
     */
    private static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> shown = host(activity).getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }
}
