/*
 * A Robolectric test starts MainActivity past the splash at a fixed 360×760 dp size and switches
 * to the More tab. It taps the row whose text is the duplicated-files string, then checks that
 * navigation lands on featureMoreFragment with DUPLICATED_FILES as its FEATURE_MORE_TYPE argument.
 */
package com.aldenex.smartcleaner.presentation.screen.more;

import static com.aldenex.smartcleaner.StartedApp.byText;
import static com.aldenex.smartcleaner.StartedApp.idle;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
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
    }

    @Test
    public void fileRowOpensItsFileTool() {
        // Resets the process-wide settings singleton so state from earlier tests does not change
        // which screen the launch reaches.
        SettingsStore.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // the device's user storage is the external storage (the file tool reads it)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        MainActivity activity = StartedApp.pastSplash(null);
        activity.findViewById(R.id.navigation_more).performClick();
        idle(1000);

        // The row is found by its localized label, read from the same string resource the screen
        // uses.
        tap(byText(activity.getWindow().getDecorView(), app.getString(R.string.duplicated_files)));
        idle(1000);

        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        assertEquals(R.id.featureMoreFragment, nav.getCurrentDestination().getId());
        // The scan type travels as a serializable argument on the current back stack entry.
        assertEquals(ScanType.DUPLICATED_FILES, nav.getCurrentBackStackEntry().getArguments().getSerializable("FEATURE_MORE_TYPE"));
    }
}
