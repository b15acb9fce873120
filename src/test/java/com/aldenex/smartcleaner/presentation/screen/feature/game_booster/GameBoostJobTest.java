/*
 * Drives the app from MainActivity through the game booster. Two apps with launcher activities are
 * installed: one in CATEGORY_GAME and one in CATEGORY_PRODUCTIVITY. The test passes the first
 * screen and navigates with action_mediaTools, carrying FEATURE_TYPE set to GAME_BOOSTER. It taps
 * Optimize and then Continue, and checks that only the game is listed. It then taps the game and
 * continues to the final screen, whose button must start the game's launcher component. click
 * looks for the text in showing dialogs first, then in the activity window.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import static com.aldenex.smartcleaner.StartedApp.find;
import static com.aldenex.smartcleaner.StartedApp.idleUnthrottled;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import datamanager.ScanType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game booster lists the installed game, tapping it boosts, and the boost ends on the final
 * screen in game mode, whose button sends the game's launch intent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBoostJobTest {

    /** The app goes, and the shared settings (the main screen's launch count among them) with it. */
    @After
    public void dropSharedSettings() {
        StartedApp.close();
    }

    @Test
    public void boostingAGameEndsOnTheFinalScreenThatLaunchesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An earlier test's shared settings would count this launch as the second (paywall) one.
        SettingsStore.instance = null;
        // POST_NOTIFICATIONS is granted before the activity starts, so the app sees it as already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Only the app in CATEGORY_GAME should be listed; Notes is the one that must be filtered
        // out.
        install("com.example.racer", "Racer", ApplicationInfo.CATEGORY_GAME);
        install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        // MainActivity is started directly, and its first screen is passed through buttonContinue
        // two lines below.
        FragmentActivity activity = StartedApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        idleUnthrottled(1000);
        activity.findViewById(R.id.buttonContinue).performClick();
        idleUnthrottled(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        NavController nav = host.getNavController();
        // The game booster's intro, whose button goes on through the more-feature route.
        Bundle args = new Bundle();
        // The feature is chosen through the "FEATURE_TYPE" argument, as a serializable ScanType on
        // the media-tools action.
        args.putSerializable("FEATURE_TYPE", ScanType.GAME_BOOSTER);
        nav.navigate(R.id.action_mediaTools, args);
        idleUnthrottled(1000);
        // Optimize is looked up from the string resource, so the text matches the resources in
        // use.
        click(host, app.getString(R.string.optimize));
        idleUnthrottled(4000);
        click(host, "Continue");
        idleUnthrottled(4000);
        // Checks the destination first, so that a failed navigation is not mistaken for an empty
        // list.
        assertEquals(R.id.gameBoosterFragment, nav.getCurrentDestination().getId());
        assertNotNull(find(activity.getWindow().getDecorView(), "Racer"));
        // Notes is installed and launchable but not a game, so it must not be found.
        assertEquals(null, find(activity.getWindow().getDecorView(), "Notes"));

        click(host, "Racer");
        idleUnthrottled(5000);
        click(host, "Continue");
        // The longest wait, covering the boost before the final screen.
        idleUnthrottled(10000);
        assertEquals(R.id.finalScreenFragment, nav.getCurrentDestination().getId());
        // On the final screen in game mode, buttonSystemCleaning is the button that launches the
        // game.
        activity.findViewById(R.id.buttonSystemCleaning).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The component must be the .Main activity that install registered with the MAIN/LAUNCHER
        // filter.
        assertEquals(new ComponentName("com.example.racer", "com.example.racer.Main"), started.getComponent());
    }

    /**
     * Searches each showing DialogFragment's window for the text. The view == null check keeps the
     * first match, so a later dialog cannot replace it. Only when no dialog holds the text does it
     * fall back to the activity's window.
     */
    private static void click(NavHostFragment host, String text) {
        View view = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (view == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                view = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        if (view == null) view = find(host.requireActivity().getWindow().getDecorView(), text);
        tap(view);
    }

    /** An installed app of the category, with a launcher activity. */
    private static void install(String packageName, String label, int category) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.category = category;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The .Main activity is registered with a MAIN/LAUNCHER filter. A launcher query for the
        // package then resolves to it, which is the component the final assertion expects.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
