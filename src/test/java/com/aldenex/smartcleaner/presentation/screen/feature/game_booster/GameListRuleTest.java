/*
 * Checks how the game booster's list is built from installed apps and saved games. Three apps are
 * registered with Robolectric's package manager and handed to the view model's repository. Two
 * rows are saved into an in-memory Room database, the list update runs, and then the test checks
 * the list the view model publishes and the rows left in the games table. The saves, the update
 * and the table read must run in that order, on the same worker thread.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.room.Room;

import app.packages.AppEntry;
import app.zalmenia.GameListUpdater;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import datamanager.DataManager;
import entity.Game;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import repository.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The games are the installed apps of the game category plus those kept in the games table; a
 * kept game that is no longer installed is dropped from the list and from the table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameListRuleTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @Test
    public void gamesAreGameCategoryAppsPlusAddedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<ApplicationInfo> apps = new ArrayList<>();
        // Racer is the only app in the game category, so only it qualifies by category.
        apps.add(install("com.example.racer", "Racer", ApplicationInfo.CATEGORY_GAME));
        // Notes is in another category and is not saved, so it must not appear.
        apps.add(install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY));
        // Chess has no category, so it can only appear because it is saved in the table.
        apps.add(install("com.example.chess", "Chess", ApplicationInfo.CATEGORY_UNDEFINED));

        // The database is built without allowing main-thread queries, which is why every database
        // call below goes through the worker.
        DataBase dataBase = Room.inMemoryDatabaseBuilder(context, DataBase.class).build();
        // A single thread keeps the saves, the update and the later read strictly in order.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            DataManager dataManager = new DataManager(context, dataBase);
            GameBoosterViewModel viewModel = new GameBoosterViewModel(dataManager, new AppRepository(apps));
            // Room refuses the main thread, so the work runs on a worker as on Dispatchers.IO.
            io.submit(() -> {
                dataManager.saveAppInfo(new Game("com.example.chess"));
                // This package is saved but never installed, so the update must drop it from both
                // the list and the table.
                dataManager.saveAppInfo(new Game("com.example.removed"));
                // runBlocking holds the worker until the update ends, and get() holds the test
                // until the worker returns, rethrowing any failure as an ExecutionException.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new GameListUpdater(viewModel, context).update(continuation));
            }).get();

            @SuppressWarnings("unchecked")
            List<AppEntry> games = (List<AppEntry>) viewModel.pendingState.getValue();
            List<String> names = new ArrayList<>();
            for (AppEntry game : games) {
                // Joining package and label checks both in one order-sensitive comparison.
                names.add(game.packageName + "=" + game.label);
            }
            assertEquals(List.of("com.example.chess=Chess", "com.example.racer=Racer"), names);

            List<String> saved = io.submit(() -> {
                List<String> packageNames = new ArrayList<>();
                @SuppressWarnings("unchecked")
                List<Game> rows = (List<Game>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> FlowKt.first(dataBase.gameDao().observeGames(), continuation));
                for (Game row : rows) {
                    packageNames.add(row.packageName);
                }
                return packageNames;
            }).get();
            // The removed package is gone, and both installed games remain as rows.
            assertEquals(List.of("com.example.racer", "com.example.chess"), saved);
        } finally {
            // Done in finally so the worker and database are released even when an assertion
            // fails.
            io.shutdown();
            dataBase.close();
        }
    }

    /**
     * Registers the app with the shadow package manager and returns the same ApplicationInfo, so
     * the repository and the package manager describe one app.
     */
    private static ApplicationInfo install(String packageName, String label, int category) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label gives the app a name without any string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.category = category;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }
}
