package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.packages.UrlEntry;
import app.settings.SettingsStore;
import bookmark.edit.DeleteBookmarkCoroutine;
import bookmark.edit.SaveBookmarkCoroutine;
import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.StartedApp;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkViewModel;
import datamanager.DataManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bookmark job over the real Room database: the editor's save in add mode (the page's title
 * and URL, as AddBookmarkAction hands them over) puts a bookmark into the list the bookmarks screen
 * shows; saving the listed entry in edit mode changes it; delete removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkFlowTest {

    /** Nothing of the app's code run here stays running or set for the next test. */
    @After
    public void settle() {
        StartedApp.settle();
    }

    @SuppressWarnings("unchecked")
    private static List<UrlEntry> listed(BookmarksViewModel model) throws Exception {
        return (List<UrlEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(model.getBookmarksFlow(), continuation));
    }

    @Test
    public void addListEditDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        DataBase dataBase = Room.databaseBuilder(context, DataBase.class, "data_base").build();
        DataManager dataManager = new DataManager(context, dataBase);
        EditBookmarkViewModel editor = new EditBookmarkViewModel(dataManager);
        BookmarksViewModel list = new BookmarksViewModel(dataManager);
        // The editor's coroutines run on the IO dispatcher in the app: Room refuses the main thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            io.submit(() -> new SaveBookmarkCoroutine(true, editor, new UrlEntry("Example", "https://example.org"), null).invokeSuspend(Unit.INSTANCE)).get();
            List<UrlEntry> shown = listed(list);
            assertEquals(1, shown.size());
            assertEquals("Example", shown.get(0).label);
            assertEquals("https://example.org", shown.get(0).url);

            UrlEntry entry = shown.get(0);
            entry.label = "Example site";
            io.submit(() -> new SaveBookmarkCoroutine(false, editor, entry, null).invokeSuspend(Unit.INSTANCE)).get();
            List<UrlEntry> edited = listed(list);
            assertEquals(1, edited.size());
            assertEquals("Example site", edited.get(0).label);

            io.submit(() -> new DeleteBookmarkCoroutine(editor, edited.get(0), null).invokeSuspend(Unit.INSTANCE)).get();
            assertTrue(listed(list).isEmpty());
        } finally {
            io.shutdown();
            dataBase.close();
        }
    }
}
