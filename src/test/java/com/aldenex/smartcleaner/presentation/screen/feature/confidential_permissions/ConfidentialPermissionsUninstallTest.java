/*
 * Drives the full app, on a tall w360dp-h1200dp screen, from the More tab to the
 * confidential-permissions results for two apps that both request CAMERA. It uninstalls one of
 * them through the ACTION_DELETE request and checks the list after the result comes back. The
 * fixtures come from ConfidentialPermissionsFilterTest's helpers, so each row shows its package
 * name as its label.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import static com.aldenex.smartcleaner.StartedApp.byText;
import static com.aldenex.smartcleaner.StartedApp.find;
import static com.aldenex.smartcleaner.StartedApp.idleUnthrottled;
import static com.aldenex.smartcleaner.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Confidential permissions from the More tab: an app uninstalled from the results list leaves it,
 * while the other app stays listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ConfidentialPermissionsUninstallTest {

    @After
    public void closeApp() {
        StartedApp.close();
    }

    @Test
    public void uninstalledAppLeavesTheList() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).addPermissionInfo(ConfidentialPermissionsFilterTest.permission("android.permission.CAMERA", "take pictures"));
        shadowOf(context.getPackageManager()).installPackage(ConfidentialPermissionsFilterTest.app("com.example.camera", "android.permission.CAMERA"));
        shadowOf(context.getPackageManager()).installPackage(ConfidentialPermissionsFilterTest.app("com.example.photo", "android.permission.CAMERA"));

        // The activity is started past the splash, with a null intent.
        MainActivity activity = StartedApp.pastSplash(null);
        View screen = activity.getWindow().getDecorView();
        activity.findViewById(R.id.navigation_more).performClick();
        idleUnthrottled(1000);
        tap(byText(screen, "Confidential permissions"));
        idleUnthrottled(1000);
        // Passes the dialog the feature opens with, through its continue button.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        // Polls up to 100 rounds of 50 ms real sleep plus 100 ms of idling, stopping as soon as
        // the camera row shows. The real sleep gives work outside the idled looper time to
        // advance.
        for (int i = 0; i < 100 && find(screen, "com.example.camera") == null; i++) {
            Thread.sleep(50);
            idleUnthrottled(100);
        }
        tap(find(screen, "com.example.camera"));
        idleUnthrottled(1000);
        // Uninstall must start an activity for result whose intent is ACTION_DELETE. The next line
        // captures that request.
        tap(find(screen, "Uninstall"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, request.intent.getAction());
        // The package is removed before RESULT_OK is delivered, so whatever runs on the result
        // already sees it gone.
        shadowOf(context.getPackageManager()).removePackage("com.example.camera");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idleUnthrottled(1000);
        // A second dialog follows the result and is passed the same way.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        // A fixed 40 rounds with no early exit, because the expected change is a row disappearing,
        // which cannot be polled for by appearance.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idleUnthrottled(100);
        }

        assertNull(find(screen, "com.example.camera"));
        // The other CAMERA app must stay, so a blank or failed list cannot pass this test.
        assertNotNull(find(screen, "com.example.photo"));
    }
}
