package com.aldenex.smartcleaner.presentation.screen.final_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.settings.SettingsStore;
import app.tools.CategoryItem;
import app.tools.ToolCategory;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;
import datamanager.ScanType;
import datamanager.ToolType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the final screen scores and offers: a tool used just now counts as done (its step flag is
 * set, so it adds nothing to the score's 100 per open tool and 20 per open scan type) and is no
 * longer among the recommendation tiles; the tools not used yet come first, in their order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FinalScreenStepsTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void usedToolsAreDoneAndLeaveTheTiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).build();
        DataManager dataManager = new DataManager(context, dataBase);
        long now = System.currentTimeMillis();
        dataManager.recordUsage(now, ToolType.OPTIMIZE);
        dataManager.recordUsage(now, ToolType.SPEED);
        SettingsStore.instance.getPrefs().edit().putLong(ScanType.LARGE_FILES.name(), now).commit();

        FinalScreenViewModel model = new FinalScreenViewModel(dataManager);
        assertTrue(model.firstStepDone.getValue());
        assertFalse(model.secondStepDone.getValue());
        assertTrue(model.thirdStepDone.getValue());
        assertFalse(model.fourthStepDone.getValue());
        assertFalse(model.fifthStepDone.getValue());
        assertFalse(model.sixthStepDone.getValue());
        assertFalse(model.seventhStepDone.getValue());
        assertTrue(model.firstExtraDone.getValue());
        assertFalse(model.secondExtraDone.getValue());

        @SuppressWarnings("unchecked")
        List<CategoryItem> tiles = (List<CategoryItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.loadFeatures(continuation));
        List<Object> first = new ArrayList<>();
        for (CategoryItem tile : tiles.subList(0, 4)) {
            first.add(tile.category);
        }
        assertEquals(List.of(ToolCategory.CLEAN, ToolCategory.BATTERY, ToolCategory.COOL, ToolCategory.SECURITY), first);
        for (CategoryItem tile : tiles) {
            assertFalse(tile.feature == ToolType.OPTIMIZE || tile.feature == ToolType.SPEED
                    || tile.feature == ScanType.LARGE_FILES);
        }
    }
}
