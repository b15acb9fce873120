package datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.settings.SettingsStore;
import app.tasks.Intervals;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import entity.Game;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * DataManager over the real Room database and SharedPreferences: a game saved through DataManager
 * comes back through the DAO, and a tool's use time comes back through a fresh DataManager, which
 * Intervals then reads as not due.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void savesAndReadsBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Statics outlive a test in Robolectric's sandbox: start from a store over this test's preferences.
        SettingsStore.instance = null;
        // Built like AppComponentImpl builds it; Room blocks DAO writes on the main thread, so
        // they run on a worker as in the app.
        DataBase dataBase = Room.databaseBuilder(context, DataBase.class, "data_base").build();
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            DataManager dataManager = new DataManager(context, dataBase);
            io.submit(() -> dataManager.saveAppInfo(new Game("com.example.game"))).get();
            @SuppressWarnings("unchecked")
            List<Game> games = (List<Game>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(dataBase.gameDao().observeGames(), continuation));
            assertEquals(1, games.size());
            assertEquals("com.example.game", games.get(0).packageName);

            long before = Calendar.getInstance().getTimeInMillis();
            dataManager.recordUsage(before, ToolType.OPTIMIZE);
            long after = Calendar.getInstance().getTimeInMillis();

            // A new store reads the time from the preferences file, not from the first one's cache.
            SettingsStore.instance = null;
            DataManager reopened = new DataManager(context, dataBase);
            long stored = ((StateFlow<Long>) reopened.toolTimestamp(ToolType.OPTIMIZE)).getValue();
            assertTrue(stored >= before && stored <= after);
            assertEquals(0L, (long) ((StateFlow<Long>) reopened.toolTimestamp(ToolType.CLEAR)).getValue());

            assertFalse(Intervals.isDue(stored));
            assertTrue(Intervals.isDue(0L));
            assertTrue(Intervals.isDue(stored - Intervals.TOOL_INTERVAL));
        } finally {
            io.shutdown();
            dataBase.close();
        }
    }
}
