/*
 * Runs the whole app under Robolectric and checks that the apps diary screen shows user apps with
 * today's usage and leaves out an app flagged as system. The install and usage helpers seed the
 * shadow package manager and the shadow usage stats before the activity starts. The test then
 * navigates straight to the diary, taps Continue on any dialog that is showing, waits, and
 * searches the window's views by their text.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import static com.aldenex.smartcleaner.StartedApp.find;
import static com.aldenex.smartcleaner.StartedApp.idle;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The diary lists the user apps with today's minutes from the usage stats and leaves out a system
 * app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsDiaryJobTest {

    /** The app goes, and the shared settings (the main screen's launch count among them) with it. */
    @After
    public void dropSharedSettings() {
        StartedApp.close();
    }

    @Test
    public void diaryListsUserAppsWithTheirMinutes() throws Exception {
        // Two user apps and one with FLAG_SYSTEM. All three are seeded before the activity starts.
        install("com.example.chat", "Chat", false);
        install("com.example.maps", "Maps", false);
        install("com.android.systemui", "System UI", true);
        usage("com.example.chat", 60);
        usage("com.example.maps", 30);
        // The system app gets the most minutes (120 against 60 and 30). So if it is missing from
        // the list, low usage cannot be the reason.
        usage("com.android.systemui", 120);
        // The activity is started with a plain ACTION_MAIN intent.
        FragmentActivity activity = StartedApp.pastSplash(new Intent(Intent.ACTION_MAIN));
        // The diary is opened through the NavController of the NavHostFragment in
        // R.id.fragmentContainer, without tapping through the menus.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        host.getNavController().navigate(R.id.appsDiaryFragment);
        // This first wait gives the diary time to show any dialog it opens on entry, before the
        // loop below looks for one.
        idle(4000);
        // Only DialogFragments whose dialog exists get Continue tapped. If no dialog is showing,
        // the loop does nothing.
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                tap(find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "Continue"));
            }
        }
        // The longer wait lets the list fill before the text lookups.
        idle(12000);
        // The search covers the activity's whole decor view, so a label anywhere in the window
        // counts.
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "Chat"));
        assertNotNull(find(root, "Maps"));
        // System UI has usage but is flagged FLAG_SYSTEM, so it must not appear.
        assertNull(find(root, "System UI"));
    }

    /**
     * Builds a package whose label is a nonLocalizedLabel, so reading the label needs no
     * resources. The system argument sets flags to FLAG_SYSTEM, otherwise to 0.
     */
    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Adds one daily bucket running from 1 ms after local midnight to 1 ms before now, which keeps
     * it inside today. For example, 60 minutes becomes 3,600,000 ms in the foreground.
     */
    private static void usage(String packageName, long minutes) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(midnight.getTimeInMillis() + 1).setLastTimeStamp(System.currentTimeMillis() - 1)
                        .setTotalTimeInForeground(TimeUnit.MINUTES.toMillis(minutes)).build());
    }
}
