package com.aldenex.smartcleaner.presentation.screen.feature_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.room.Room;

import app.settings.SettingsStore;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;
import datamanager.ToolType;
import model.LaunchInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tool intro for the NO_ADS entry (the notification's and Home's "recommended" tap): it opens
 * the first tool that is due, so once Optimize was used just now the intro is Clear's, with its
 * title, icon, text and button; the RAM figure it shows is always above 60 %.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureLaunchIntroTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void recommendedEntryOpensTheFirstDueTool() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).build();
        DataManager dataManager = new DataManager(context, dataBase);
        dataManager.recordUsage(System.currentTimeMillis(), ToolType.OPTIMIZE);
        FeatureLaunchViewModel viewModel = new FeatureLaunchViewModel(dataManager);
        long deadline = System.currentTimeMillis() + 5000;
        while (viewModel.getOptimizeEnabled().getValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(viewModel.getOptimizeEnabled().getValue());

        Bundle args = new Bundle();
        args.putSerializable("FEATURE_TYPE", ToolType.NO_ADS);
        viewModel.loadArguments(args, context);

        assertEquals(ToolType.CLEAR, viewModel.getFeatureType());
        LaunchInfo info = viewModel.getLaunchInfo().getValue();
        assertEquals(context.getString(R.string.clean), info.getTitle());
        assertEquals(R.drawable.ic_feature_launch_clear, info.getIconRes());
        assertEquals(context.getString(R.string.feature_launch_text_clean), info.getText());
        int ram = viewModel.getMemoryUsage().getValue();
        assertTrue(ram > 60 && ram <= 100);
    }
}
