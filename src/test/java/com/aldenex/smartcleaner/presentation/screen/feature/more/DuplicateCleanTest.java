package com.aldenex.smartcleaner.presentation.screen.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.activity.MainActivity;
import datamanager.ScanType;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The duplicates tool as the program runs it: opened with its type, it scans the storage, lists
 * the two equal files as one group, and cleaning the checked copy deletes it from the disk and
 * leads through the success screen to the final screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateCleanTest {

    /** The started app goes, and nothing of it runs on into the next test. */
    @After
    public void closeApp() {
        StartedApp.close();
    }

    @Test
    public void checkedCopyIsDeletedAndSuccessShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir(root.getPath());
        File first = write(new File(root, "Download/photo.jpg"));
        File second = write(new File(root, "DCIM/photo (1).jpg"));

        Activity activity = StartedApp.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        activity.findViewById(R.id.buttonContinue).performClick();
        idle(1000);
        NavController main = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).getNavController();
        Bundle args = new Bundle();
        args.putSerializable("FEATURE_MORE_TYPE", ScanType.DUPLICATED_FILES);
        main.navigate(R.id.action_moreFeature, args);
        idle(30000);

        assertEquals(R.id.featureMoreFragment, main.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stateList).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView group = list.getChildAt(0).findViewById(R.id.listRecycler);
        assertEquals(2, group.getAdapter().getItemCount());

        group.getChildAt(0).findViewById(R.id.checkBox).performClick();
        idle(500);
        activity.findViewById(R.id.runButton).performClick();
        idle(10000);

        assertTrue(first.exists() != second.exists());
        assertEquals(R.id.finalScreenFragment, main.getCurrentDestination().getId());
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 5000; i++) out.write(i % 251);
        }
        return file;
    }

    // The scan runs on IO threads in real time, the screen on the main looper's clock.
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
