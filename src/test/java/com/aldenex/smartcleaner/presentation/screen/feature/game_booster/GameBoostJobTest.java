package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import app.ui.common.NavigationThrottle;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import datamanager.ScanType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game booster lists the installed game, tapping it boosts, and the boost ends on the final
 * screen in game mode, whose button sends the game's launch intent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBoostJobTest {

    /** The shared settings (the main screen's launch count among them) go with this test's app. */
    @After
    public void dropSharedSettings() {
        SettingsStore.instance = null;
    }

    @Test
    public void boostingAGameEndsOnTheFinalScreenThatLaunchesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An earlier test's shared settings would count this launch as the second (paywall) one.
        SettingsStore.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        install("com.example.racer", "Racer", ApplicationInfo.CATEGORY_GAME);
        install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle(1000);
        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        NavController nav = host.getNavController();
        // The game booster's intro, whose button goes on through the more-feature route.
        Bundle args = new Bundle();
        args.putSerializable("FEATURE_TYPE", ScanType.GAME_BOOSTER);
        nav.navigate(R.id.action_mediaTools, args);
        idle(1000);
        click(host, app.getString(R.string.optimize));
        idle(4000);
        click(host, "Continue");
        idle(4000);
        assertEquals(R.id.gameBoosterFragment, nav.getCurrentDestination().getId());
        assertNotNull(find(activity.getWindow().getDecorView(), "Racer"));
        assertEquals(null, find(activity.getWindow().getDecorView(), "Notes"));

        click(host, "Racer");
        idle(5000);
        click(host, "Continue");
        idle(10000);
        assertEquals(R.id.finalScreenFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.buttonSystemCleaning).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.racer", "com.example.racer.Main"), started.getComponent());
    }

    private static void click(NavHostFragment host, String text) {
        View view = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (view == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                view = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        if (view == null) view = find(host.requireActivity().getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        // The navigation throttle reads the wall clock, which idling does not move.
        NavigationThrottle.INSTANCE.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
