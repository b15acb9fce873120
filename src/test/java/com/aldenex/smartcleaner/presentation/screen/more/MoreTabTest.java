package com.aldenex.smartcleaner.presentation.screen.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.settings.SettingsStore;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import datamanager.ScanType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The More tab: a file row opens the file tool for its scan (FEATURE_MORE_TYPE).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MoreTabTest {

    @After
    public void tearDown() {
        StartedApp.close();
        SettingsStore.instance = null;
    }

    @Test
    public void fileRowOpensItsFileTool() {
        SettingsStore.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the device's user storage is the external storage (the file tool reads it)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        MainActivity activity = StartedApp.start(MainActivity.class, null);
        idle();
        activity.findViewById(R.id.buttonContinue).performClick();
        idle();
        activity.findViewById(R.id.navigation_more).performClick();
        idle();

        View row = byText(activity.getWindow().getDecorView(), app.getString(R.string.duplicated_files));
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        idle();

        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        assertEquals(R.id.featureMoreFragment, nav.getCurrentDestination().getId());
        assertEquals(ScanType.DUPLICATED_FILES, nav.getCurrentBackStackEntry().getArguments().getSerializable("FEATURE_MORE_TYPE"));
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = byText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
