/*
 * Drives FeatureMainViewModel by hand, step by step, as its screen would. One test runs OPTIMIZE
 * over three installed apps: scan, show the result, start on the checked apps, and finish. Around
 * these steps it checks the view model's state category, the listed apps, which packages were
 * killed, and whether the tool is due. The other test runs CLEAR without storage access over two
 * cache files, deletes one of them, and then repeats the set-up after a grant. Each test builds
 * its own in-memory database and view model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.room.Room;

import app.category.Category;
import app.featuremain.StartFeatureCoroutine;
import app.model2.AppListState;
import app.model2.AppModel;
import app.packages.PackageList;
import app.settings.SettingsStore;
import app.tasks.Intervals;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;
import datamanager.ToolType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One OPTIMIZE run as the screen drives FeatureMainViewModel: the scan lists the installed apps,
 * all checked; Start kills the background processes of the checked ones only; the end of the run
 * records the tool's use, after which the tool is no longer due.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptimizeRunTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void scanListsAppsStartKillsCheckedAndRecordsUse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static store makes the view model start without settings left over from an
        // earlier test.
        SettingsStore.instance = null;
        List<PackageInfo> packages = new ArrayList<>();
        packages.add(install("com.example.mail", "Mail"));
        packages.add(install("com.example.maps", "Maps"));
        packages.add(install("com.example.music", "Music"));
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).build();
        DataManager dataManager = new DataManager(context, dataBase);
        // The view model sees only these three packages, so the scan lists exactly Mail, Maps and
        // Music.
        FeatureMainViewModel viewModel = new FeatureMainViewModel(dataManager, new PackageList(packages));
        // The activity is only built, not created; it serves as the context for starting the work.
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        Bundle args = new Bundle();
        args.putSerializable("FEATURE_TYPE", ToolType.OPTIMIZE);
        viewModel.initialize(args, context);
        // After set-up the state is Audio, before any scan has run.
        assertEquals(Category.Audio.INSTANCE, viewModel.state.getValue());

        // The scan fills listState, with every app checked by default.
        viewModel.runFeature(activity);
        List<AppModel> apps = viewModel.listState.getValue();
        List<String> names = new ArrayList<>();
        for (AppModel app : apps) {
            assertTrue(app.isChecked);
            names.add(app.appName);
        }
        assertEquals(List.of("Mail", "Maps", "Music"), names);
        // The summary is the count of listed apps: three apps give "3".
        assertEquals("3", viewModel.summaryText.getValue());

        // Showing the result moves the state from Audio to Image.
        viewModel.showResult();
        assertEquals(Category.Image.INSTANCE, viewModel.state.getValue());

        // The user unchecks Music and taps Start (StartFeatureAction).
        apps.get(2).isChecked = false;
        // Setting the state to Document first copies what the screen does before it starts the
        // work.
        viewModel.state.setValue(Category.Document.INSTANCE);
        // runBlocking waits for the start coroutine to finish on the test thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartFeatureCoroutine(apps, viewModel, activity, null));
        List<String> acted = new ArrayList<>();
        // viewModel.apps holds only the apps that were acted on, so unchecked Music is missing.
        for (AppModel app : viewModel.apps) {
            acted.add(app.packageName);
        }
        assertEquals(List.of("com.example.mail", "com.example.maps"), acted);
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // Killing happens off the test thread, so the test polls for up to 5 s. The shadow keeps
        // the last package killed: Mail, then Maps, leaves Maps.
        long deadline = System.currentTimeMillis() + 5000;
        while (!"com.example.maps".equals(shadowOf(activityManager).getBackgroundPackage())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Asserted again after the loop so that a timeout fails here.
        assertEquals("com.example.maps", shadowOf(activityManager).getBackgroundPackage());

        // Before finish, no use of OPTIMIZE is recorded recently enough, so the tool counts as
        // due.
        assertTrue(Intervals.isDue((Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataManager.getUsageFlow(ToolType.OPTIMIZE), continuation))));
        // finish records the use and moves the state to Archive.
        viewModel.finish(context);
        assertEquals(Category.Archive.INSTANCE, viewModel.state.getValue());
        long lastUse = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataManager.getUsageFlow(ToolType.OPTIMIZE), continuation));
        assertFalse(Intervals.isDue(lastUse));
    }

    @Test
    public void clearWithoutStorageListsCachesAndRemovesTheChecked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        // Two cache files of 2048 and 4096 bytes; only the second is deleted later.
        File kept = new File(context.getCacheDir(), "thumbs.tmp");
        File junk = new File(context.getCacheDir(), "old.log");
        writeBytes(kept, 2048);
        writeBytes(junk, 4096);
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).build();
        // With no packages the CLEAR list can hold only the cache files.
        FeatureMainViewModel viewModel = new FeatureMainViewModel(new DataManager(context, dataBase), new PackageList(new ArrayList<PackageInfo>()));
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        Bundle args = new Bundle();
        args.putSerializable("FEATURE_TYPE", ToolType.CLEAR);
        viewModel.initialize(args, context);
        // Storage access is not granted: the screen asks, and the user skips (InitFeatureAction).
        assertEquals(null, viewModel.getPendingFlow().getValue());
        assertEquals(null, viewModel.state.getValue());
        // Clearing loading and calling init again follows the path taken when the user skips the
        // prompt.
        viewModel.setLoading(false);
        viewModel.init(args, context);
        // Once the user has skipped, set-up completes and reaches Audio.
        assertEquals(Category.Audio.INSTANCE, viewModel.state.getValue());

        viewModel.runFeature(activity);
        List<AppListState> groups = viewModel.listResult.getValue();
        // All the cache files fall into a single group.
        assertEquals(1, groups.size());
        List<String> names = new ArrayList<>();
        for (AppModel item : groups.get(0).items) {
            names.add(item.appName);
        }
        // Sorted so that the check does not depend on the scan's listing order.
        names.sort(null);
        assertEquals(List.of("old.log", "thumbs.tmp"), names);

        // Only the junk path is passed, so the kept file must survive.
        viewModel.cleaner.delete(List.of(junk.getAbsolutePath()));
        assertFalse(junk.exists());
        assertTrue(kept.exists());

        // A later grant from the prompt (PermissionResultCallback) closes it: shared storage too.
        viewModel.setPermissionsGranted(true);
        // Running set-up again after the grant makes the pending value TRUE.
        viewModel.initialize(args, context);
        assertEquals(Boolean.TRUE, viewModel.getPendingFlow().getValue());
    }

    /**
     * Writes size zero bytes; only the file's length matters here.
     */
    private static void writeBytes(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /**
     * Returns the PackageInfo itself, since PackageList is built from PackageInfo objects.
     */
    private static PackageInfo install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }
}
