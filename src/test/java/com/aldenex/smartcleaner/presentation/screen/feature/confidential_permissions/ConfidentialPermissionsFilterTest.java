/*
 * Checks the confidential-permissions filtering at two levels. The first is the static
 * filterRequestedPermissions applied to a bare PackageInfo. The second is a full StartScanJob run
 * against the shadow package manager, with permission labels registered. The app and permission
 * helpers build those fixtures and are also used by the uninstall test in this package.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import app.model.AppEntry;
import app.model.ScreenState;
import confidential.StartScanJob;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The confidential-permissions scan keeps only the sensitive runtime permissions an app requests
 * and lists only the user apps that request one, with the permissions' labels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfidentialPermissionsFilterTest {

    @Test
    public void keepsOnlyTheSensitivePermissions() {
        // Two sensitive permissions mixed with two plain ones (INTERNET, VIBRATE). The expected
        // result keeps CAMERA and ACCESS_FINE_LOCATION in the order they were requested.
        PackageInfo info = app("com.example.camera", "android.permission.CAMERA", "android.permission.INTERNET",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.VIBRATE");
        ConfidentialPermissionsViewModel viewModel = new ConfidentialPermissionsViewModel();

        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"),
                ConfidentialPermissionsViewModel.filterRequestedPermissions(viewModel, info));
        // An app built with no permissions has requestedPermissions set to null by the helper.
        // This asserts that such an app yields an empty list.
        assertEquals(Collections.emptyList(),
                ConfidentialPermissionsViewModel.filterRequestedPermissions(viewModel, app("com.example.plain")));
    }

    @Test
    public void listsTheAppThatAsksForCameraAndLocationAndNotTheOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The labels are registered in lower case. The rows are expected to read "Take pictures"
        // and "Precise location", with a capital first letter.
        shadowOf(context.getPackageManager()).addPermissionInfo(permission("android.permission.CAMERA", "take pictures"));
        shadowOf(context.getPackageManager()).addPermissionInfo(permission("android.permission.ACCESS_FINE_LOCATION", "precise location"));
        shadowOf(context.getPackageManager()).installPackage(app("com.example.camera", "android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET"));
        // This app requests only INTERNET, so it must not get a row.
        shadowOf(context.getPackageManager()).installPackage(app("com.example.plain", "android.permission.INTERNET"));
        ConfidentialPermissionsViewModel viewModel = new ConfidentialPermissionsViewModel();
        viewModel.scanRequested = true;
        viewModel.scanFinished = true;

        // runBlocking runs StartScanJob as its block on the test thread and returns once the job
        // completes. Only then is the state read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartScanJob(viewModel, context, null));

        // The cast expects the scan to have finished in the Loaded state. Any other state fails
        // the test here.
        List<AppEntry> apps = ((ScreenState.Loaded) viewModel.getStateFlow().getValue()).apps;
        // The header row first, then one row per listed app.
        assertEquals(2, apps.size());
        // With one app listed, the header row's size is expected to be 1.
        assertEquals(1, apps.get(0).size);
        assertEquals("com.example.camera", apps.get(1).packageName);
        assertEquals(Arrays.asList("Take pictures", "Precise location"), apps.get(1).permissions);
        assertTrue(apps.stream().noneMatch(entry -> "com.example.plain".equals(entry.packageName)));
    }

    static PackageInfo app(String packageName, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // An empty varargs call stores null rather than an empty array.
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The label is the package name itself, so the UI test can find an app's row by its
        // package name.
        info.applicationInfo.nonLocalizedLabel = packageName;
        return info;
    }

    /**
     * Builds a permission owned by the "android" package, with a plain-text label.
     */
    static PermissionInfo permission(String name, String label) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.packageName = "android";
        info.nonLocalizedLabel = label;
        return info;
    }
}
