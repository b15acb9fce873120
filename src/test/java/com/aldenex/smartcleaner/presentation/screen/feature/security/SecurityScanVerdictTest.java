/*
 * Robolectric tests drive SecurityViewModel over a PackageList of fake installed packages. The
 * install helper writes an APK file with the given content and registers a PackageInfo with the
 * shadow package manager, with its sourceDir pointing at that file. The sha256 helper builds the
 * lowercase hex digest that the known-bad list is keyed by. The first test writes a list file,
 * points CloudScanner's system property at it, prepares the scan, copies appItems into scanItems,
 * starts the scan and polls for results. The second test only prepares the scan so it can read a
 * size label. tearDown clears the property and settles the app so neither carries into later
 * tests.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.packages.PackageList;
import app.settings.SettingsStore;
import cloudscan.CloudScanner;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.InstalledApp;
import scanmodel.ScanResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The security scan through SecurityViewModel and the cloud-scan stand-in: an app whose APK digest
 * is on the known-bad list comes back flagged with the list's threat name, the other app clean;
 * each app's APK size is listed in its unit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityScanVerdictTest {

    @After
    public void tearDown() {
        // The block-list path is a JVM-wide system property, so it has to be removed here or a
        // later test would scan against this temporary file.
        System.clearProperty(CloudScanner.BLOCKLIST_PROPERTY);
        StartedApp.settle();
    }

    @Test
    public void flagsTheAppWhoseDigestIsListed() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Dropping the process-wide settings singleton gives this test empty settings instead of
        // whatever an earlier test left behind.
        SettingsStore.instance = null;
        File dir = Files.createTempDirectory("scan").toFile();
        PackageInfo bad = install(context, "com.example.bad", new File(dir, "bad.apk"), "malicious bytes");
        PackageInfo good = install(context, "com.example.good", new File(dir, "good.apk"), "harmless bytes");
        File list = new File(dir, "known-bad.txt");
        // Each entry pairs a hex digest with a threat name. Only the digest of the bad APK's
        // content is listed, so the good APK's digest has no match.
        Files.write(list.toPath(), ("# known-bad APKs\n" + sha256("malicious bytes") + " Test.Trojan\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty(CloudScanner.BLOCKLIST_PROPERTY, list.getPath());

        SecurityViewModel viewModel = new SecurityViewModel(new DataManager(context, null), new PackageList(Arrays.asList(bad, good)));
        viewModel.prepareScan(context);
        // The scan works on scanItems rather than appItems, so copying the whole prepared list
        // selects every app for scanning.
        viewModel.scanItems.setValue(new ArrayList<InstalledApp>(viewModel.appItems));
        viewModel.startScan();
        // startScan delivers its results asynchronously, so they are polled for rather than read
        // straight away.
        List<ScanResult> results = awaitResults(viewModel);

        assertEquals(2, results.size());
        // The assertions index by position, so they rely on the results keeping the order in which
        // the packages were passed to PackageList: bad first, good second.
        assertEquals("com.example.bad", results.get(0).name);
        assertTrue(results.get(0).isMalicious());
        assertEquals("Test.Trojan", results.get(0).threatName);
        assertFalse(results.get(1).isMalicious());
        assertEquals(sha256("harmless bytes"), results.get(1).sha256);
    }

    @Test
    public void labelsAnApkOfAGigabyteOrMoreInGigabytes() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File apk = new File(Files.createTempDirectory("scan").toFile(), "game.apk");
        PackageInfo game = install(context, "com.example.game", apk, "");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // 3L << 29 is 3 × 2^29 = 1,610,612,736 bytes, which is 1.5 × 2^30, so with 1024-based
            // units the label is 1.5 GB. The file is extended only after install has written its
            // empty content.
            file.setLength(3L << 29);
        }

        SecurityViewModel viewModel = new SecurityViewModel(new DataManager(context, null), new PackageList(Arrays.asList(game)));
        viewModel.prepareScan(context);

        assertEquals("1.5 GB", viewModel.appItems.get(0).size);
    }

    private static List<ScanResult> awaitResults(SecurityViewModel viewModel) throws InterruptedException {
        // Polls at most 100 times with a 50 ms sleep each time, about 5 seconds in all, and stops
        // as soon as getScanResults is non-null.
        for (int i = 0; i < 100 && viewModel.getScanResults() == null; i++) {
            Thread.sleep(50);
        }
        // A null here means the scan did not finish within the polling window.
        assertNotNull(viewModel.getScanResults());
        return viewModel.getScanResults();
    }

    static PackageInfo install(Application context, String packageName, File apk, String content) throws Exception {
        // The file is written before the PackageInfo is registered, so the path stored in
        // sourceDir already exists when its size and digest are read.
        Files.write(apk.toPath(), content.getBytes(StandardCharsets.UTF_8));
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package name doubles as the shown label, which is how the uninstall test finds the
        // row by its text.
        info.applicationInfo.nonLocalizedLabel = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    static String sha256(String content) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
            // %02x pads each byte to two lowercase hex digits (0x0a becomes "0a"), so the 32-byte
            // digest always becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
