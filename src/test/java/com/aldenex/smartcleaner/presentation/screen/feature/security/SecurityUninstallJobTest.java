/*
 * An end-to-end Robolectric test starts MainActivity past the splash, taps Security on Home,
 * accepts the dialog, then starts the scan and polls the view tree until the flagged row shows its
 * threat name. It reuses install and sha256 from SecurityScanVerdictTest and the same CloudScanner
 * property for the known-bad list. Uninstall requests are captured as activity-for-result intents,
 * and the test answers them itself: first it cancels, then it removes the package from the shadow
 * package manager before reporting success. closeApp clears the property and closes the app after
 * each test.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import static com.aldenex.smartcleaner.StartedApp.find;
import static com.aldenex.smartcleaner.StartedApp.idleUnthrottled;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cloudscan.CloudScanner;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Security from Home: the scan flags the app on the known-bad list, a tap on it asks the system to
 * uninstall it. A cancelled uninstall keeps it listed; once it is gone the screen moves to the
 * success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUninstallJobTest {

    @After
    public void closeApp() {
        // Cleared so a later test never scans against this temporary list.
        System.clearProperty(CloudScanner.BLOCKLIST_PROPERTY);
        StartedApp.close();
    }

    @Test
    public void flaggedAppUninstalledLeavesForTheSuccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's user storage is the external storage (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        File dir = Files.createTempDirectory("uninstall").toFile();
        SecurityScanVerdictTest.install(app, "com.example.bad", new File(dir, "bad.apk"), "malicious bytes");
        File list = new File(dir, "known-bad.txt");
        Files.write(list.toPath(), (SecurityScanVerdictTest.sha256("malicious bytes") + " Test.Trojan\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty(CloudScanner.BLOCKLIST_PROPERTY, list.getPath());

        MainActivity activity = StartedApp.pastSplash(null);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        tap(find(activity.getWindow().getDecorView(), "Security"));
        idleUnthrottled(1000);
        // Tapping Security first shows a dialog, and its Continue button must be pressed before
        // the security screen is reached.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        idleUnthrottled(1000);
        assertEquals(R.id.securityFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.buttonStartActive).performClick();
        View row = null;
        // The scan finishes off the main thread, so each of up to 100 rounds sleeps 50 ms and
        // idles the main looper for 100 ms before searching the view tree for the threat name.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(50);
            idleUnthrottled(100);
            row = find(activity.getWindow().getDecorView(), "Test.Trojan");
        }
        assertNotNull("the flagged app is listed with its threat", row);

        tap(find(activity.getWindow().getDecorView(), "com.example.bad"));
        // The row tap starts the system uninstaller for a result; the shadow records the request
        // instead of launching anything.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, request.intent.getAction());
        assertEquals("package:com.example.bad", request.intent.getDataString());
        // A cancelled result, with the package still installed, must leave the row on the list.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idleUnthrottled(1000);
        assertNotNull(find(activity.getWindow().getDecorView(), "com.example.bad"));

        // Asked again, the system's uninstaller removes it.
        tap(find(activity.getWindow().getDecorView(), "com.example.bad"));
        request = shadowOf(activity).getNextStartedActivityForResult();
        // The package is removed before the result is delivered, matching the state the system
        // uninstaller would leave behind on success.
        shadowOf(app.getPackageManager()).removePackage("com.example.bad");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idleUnthrottled(1000);
        // With the only flagged app gone, the screen moves to the success destination.
        assertEquals(R.id.successFragment, nav.getCurrentDestination().getId());
    }
}
