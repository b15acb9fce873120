/*
 * Runs the scan that the more-features screen starts, directly against files in Robolectric's
 * external storage. A shared helper builds a view model over an in-memory database, sets the scan
 * type, runs the scan task to its end and drains the main looper. Each test then reads the grouped
 * or flat results from the view model's LiveData.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.room.Room;

import actions.StartScanTaskKt;
import app.feature.model2.FeatureMoreModel;
import app.packages.PackageList;
import app.settings.SettingsStore;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;
import datamanager.ScanType;
import feature.more.actions.CompareFilesFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the duplicate and empty-folder tools, through the scan the screen starts: equal
 * files (compared chunk by chunk) form one group, files that only share their size do not, and
 * hidden folders and Android/ are not searched; empty folders are the non-hidden folders without
 * entries, counted rather than sized.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileToolRulesTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void duplicatesAreEqualFilesOutsideHiddenFolders() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // 3000 bytes of a fixed pattern that two files share.
        byte[] content = bytes(3000, 7);
        byte[] changedAtEnd = content.clone();
        // Only the last byte differs and the size stays the same, so a compare that stopped before
        // the end would wrongly group this file.
        changedAtEnd[2999]++;
        File first = write(new File(root, "Download/report.pdf"), content);
        File copy = write(new File(root, "Documents/report copy.pdf"), content);
        write(new File(root, "Documents/other.pdf"), changedAtEnd);
        // Same content as the report, but under a hidden folder, so it must not join the group.
        write(new File(root, ".hidden/report.pdf"), content);
        // Same content again, under Android/, which the scan skips.
        write(new File(root, "Android/data/report.pdf"), content);
        // Two empty files are equal to each other, yet the test still expects just one group.
        write(new File(root, "empty1.txt"), new byte[0]);
        write(new File(root, "empty2.txt"), new byte[0]);

        FeatureMoreViewModel viewModel = scan(ScanType.DUPLICATED_FILES);
        List<FeatureMoreModel> groups = viewModel.resultsLiveData.getValue();
        assertEquals(1, groups.size());
        // View type 2 marks a group, and 1 marks each file inside it.
        assertEquals(2, groups.get(0).viewType);
        List<File> files = new ArrayList<>();
        for (FeatureMoreModel child : groups.get(0).duplicatedFiles) {
            assertEquals(1, child.viewType);
            files.add(child.file);
        }
        assertTrue(files.containsAll(Arrays.asList(first, copy)));
        assertEquals(2, files.size());
        // The group's size is the sum of its files: 2 × 3000 = 6000.
        assertEquals(6000L, groups.get(0).sizeLong);

        CompareFilesFunction compare = new CompareFilesFunction(viewModel);
        // Files of equal size that differ at the last byte compare unequal.
        assertFalse((Boolean) compare.invoke(first, new File(root, "Documents/other.pdf")));
        // A file that does not exist compares unequal instead of failing.
        assertFalse((Boolean) compare.invoke(first, new File(root, "missing.pdf")));
    }

    @Test
    public void emptyFoldersAreTheVisibleFoldersWithoutEntries() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File empty = mkdirs(new File(root, "Old"));
        // Only the deepest folder is empty, since Pictures and Trips each hold a folder.
        File nestedEmpty = mkdirs(new File(root, "Pictures/Trips/2019"));
        // Empty, but hidden, so it is not listed.
        mkdirs(new File(root, ".thumbnails"));
        // Empty, but under Android/, so it is not listed.
        mkdirs(new File(root, "Android/obb/game"));
        // Music holds a file, so it is not empty.
        write(new File(root, "Music/song.mp3"), bytes(100, 3));

        FeatureMoreViewModel viewModel = scan(ScanType.EMPTY_FOLDERS);
        List<File> folders = new ArrayList<>();
        for (FeatureMoreModel row : viewModel.resultsLiveData.getValue()) {
            folders.add(row.file);
        }
        assertEquals(2, folders.size());
        assertTrue(folders.containsAll(Arrays.asList(empty, nestedEmpty)));
        // For empty folders the total text is a count: two folders give "2".
        assertEquals("2", viewModel.get_totalSizeText().getValue());
    }

    private static FeatureMoreViewModel scan(ScanType type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        // Main-thread queries are allowed because runBlocking below runs the scan on the test
        // thread.
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).allowMainThreadQueries().build();
        FeatureMoreViewModel viewModel = new FeatureMoreViewModel(new DataManager(context, dataBase), new PackageList(new ArrayList<>()));
        Bundle args = new Bundle();
        args.putSerializable("FEATURE_MORE_TYPE", type);
        viewModel.initFeature(args);
        // StartScanTask returns the scan as a suspend function, which runBlocking runs to its end.
        Function2 task = StartScanTaskKt.StartScanTask(viewModel, context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        // Idling the main looper delivers the values the scan posted, so resultsLiveData is filled
        // on return.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private static byte[] bytes(int size, int seed) {
        byte[] data = new byte[size];
        // The values wrap modulo 256, so seed 7 gives a repeating pattern of bytes.
        for (int i = 0; i < size; i++) data[i] = (byte) (i * seed);
        return data;
    }

    private static File write(File file, byte[] data) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }
}
