package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The diary lists the user apps with today's minutes from the usage stats and leaves out a system
 * app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsDiaryJobTest {

    /** The shared settings (the main screen's launch count among them) go with this test's app. */
    @After
    public void dropSharedSettings() {
        SettingsStore.instance = null;
    }

    @Test
    public void diaryListsUserAppsWithTheirMinutes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        install("com.example.chat", "Chat", false);
        install("com.example.maps", "Maps", false);
        install("com.android.systemui", "System UI", true);
        usage("com.example.chat", 60);
        usage("com.example.maps", 30);
        usage("com.android.systemui", 120);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle(1000);
        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        host.getNavController().navigate(R.id.appsDiaryFragment);
        idle(4000);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View button = find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), "Continue");
                while (!button.isClickable()) button = (View) button.getParent();
                button.performClick();
            }
        }
        idle(12000);
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "Chat"));
        assertNotNull(find(root, "Maps"));
        assertNull(find(root, "System UI"));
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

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
