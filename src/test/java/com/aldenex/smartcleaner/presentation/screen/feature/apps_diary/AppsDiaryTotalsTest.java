/*
 * Calls the diary's view model directly, without any UI, to check how today's daily usage buckets
 * turn into minutes per app and a day total in hours. Four packages are installed and also handed
 * to a PackageList. One of them is made the HOME resolver. The buckets include two for Chat and
 * one for the test app's own package. The test checks the list from loadUsageItems. It then runs
 * the body of InitDiaryDataCoroutine once and checks todayValue and lastState on the same view
 * model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import app.diary.model.UsageEntry;
import app.diary.ui.InitDiaryDataCoroutine;
import app.packages.PackageList;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * Minutes per app from the daily usage buckets: buckets of one app are summed, this app, the
 * launcher and a system app are left out, and the total is the sum in hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppsDiaryTotalsTest {

    @Test
    public void totalsLeaveOutSelfLauncherAndSystemApps() {
        Context context = RuntimeEnvironment.getApplication();
        List<PackageInfo> packages = new ArrayList<>();
        // Each PackageInfo goes both to the shadow package manager and to the list the view model
        // is built with.
        packages.add(install("com.example.chat", "Chat", false));
        packages.add(install("com.example.maps", "Maps", false));
        packages.add(install("com.android.systemui", "System UI", true));
        packages.add(install("com.example.launcher", "Launcher", false));
        // Resolving the HOME intent to com.example.launcher marks it as the launcher. That
        // package's 50 minutes must then be dropped even though it is not a system app.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.Home";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(home, launcher);

        UsageStatsManager usageStatsManager = context.getSystemService(UsageStatsManager.class);
        // Chat has two separate buckets, 40 and 20 minutes, which must be summed to 60 in a single
        // entry.
        usage(usageStatsManager, "com.example.chat", 40);
        usage(usageStatsManager, "com.example.chat", 20);
        usage(usageStatsManager, "com.example.maps", 30);
        usage(usageStatsManager, "com.android.systemui", 120);
        usage(usageStatsManager, "com.example.launcher", 50);
        // A bucket for the test's own package name (10 minutes), which must be excluded as the app
        // itself.
        usage(usageStatsManager, context.getPackageName(), 10);

        AppsDiaryViewModel viewModel = new AppsDiaryViewModel(new PackageList(packages));
        List<UsageEntry> today = viewModel.loadUsageItems(usageStatsManager, true, context);
        // Of the six buckets over five packages, only Chat (40 + 20 = 60) and Maps (30) remain,
        // with Chat first.
        assertEquals(2, today.size());
        assertEquals("Chat", today.get(0).name);
        assertEquals(60L, today.get(0).totalMinutes);
        assertEquals("Maps", today.get(1).name);
        assertEquals(30L, today.get(1).totalMinutes);

        // The coroutine body is invoked directly on the test thread, with Unit and a null
        // completion, rather than through a dispatcher.
        new InitDiaryDataCoroutine(viewModel, context, null).invokeSuspend(Unit.INSTANCE);
        // 60 + 30 = 90 minutes, which is 1.5 hours. Counting the left-out system, launcher and
        // self minutes (120 + 50 + 10) as well would give 270 minutes, or 4.5 hours.
        assertEquals(1.5f, viewModel.todayValue, 0.0001f);
        assertEquals("1", viewModel.lastState.getValue());
        assertEquals(2, viewModel.lastState.getApps().size());
        assertEquals("Chat", viewModel.lastState.getApps().get(0).name);
    }

    /**
     * Returns the same PackageInfo it installs, so the package manager and the PackageList
     * describe identical packages.
     */
    private static PackageInfo install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** One daily bucket of today, from just after midnight to now. */
    private static void usage(UsageStatsManager usageStatsManager, String packageName, long minutes) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Each call adds its own bucket rather than replacing one, which is how Chat ends up with
        // two.
        shadowOf(usageStatsManager).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(packageName)
                        .setFirstTimeStamp(midnight.getTimeInMillis() + 1)
                        .setLastTimeStamp(System.currentTimeMillis() - 1)
                        .setTotalTimeInForeground(TimeUnit.MINUTES.toMillis(minutes))
                        .build());
    }
}
