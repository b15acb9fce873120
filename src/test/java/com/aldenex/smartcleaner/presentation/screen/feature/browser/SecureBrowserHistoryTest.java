package com.aldenex.smartcleaner.presentation.screen.feature.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import browser.BrowserMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The browser history of SecureBrowserViewModel, driven as the app drives it: loadUrl asks for a
 * page and the WebView's page start (BrowserWebViewClient) records it with addToHistory. Back
 * steps through the visited pages; a page start for a listed URL (the reload after back) keeps the
 * position; a new visit drops the forward entries; closing wipes the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureBrowserHistoryTest {

    private static void visit(SecureBrowserViewModel model, String typed) {
        model.loadUrl(typed, false);
        model.addToHistory(model.currentUrl.getValue());
    }

    @Test
    public void backAndForwardOverVisitedPages() {
        SecureBrowserViewModel model = new SecureBrowserViewModel();
        String cats = "https://www.google.com/search?q=cats";
        String example = "https://example.org";

        visit(model, "cats");
        visit(model, "http://example.org");
        assertEquals(Arrays.asList("", cats, example), model.history.getValue());
        assertEquals(2, (int) model.historyIndex.getValue());
        assertEquals(BrowserMode.LINK, model.pageState.getValue());
        assertTrue(model.canGoBack.getValue());
        assertFalse(model.canGoForward.getValue());

        model.goBack();
        assertEquals(cats, model.currentUrl.getValue());
        assertTrue(model.canGoForward.getValue());
        // The WebView reloads the earlier page and reports its start: the position stays.
        model.addToHistory(cats);
        assertEquals(1, (int) model.historyIndex.getValue());
        assertEquals(3, ((List<?>) model.history.getValue()).size());

        model.goBack();
        assertEquals("", model.currentUrl.getValue());
        assertEquals(BrowserMode.HOME, model.pageState.getValue());
        assertFalse(model.canGoBack.getValue());
        assertTrue(model.canGoForward.getValue());

        // A new page from here replaces the forward entries.
        visit(model, "https://www.youtube.com/");
        assertEquals(Arrays.asList("", "https://www.youtube.com/"), model.history.getValue());
        assertFalse(model.canGoForward.getValue());

        // Leaving wipes the session and goes to the exit step.
        model.closeState();
        assertEquals(Arrays.asList(""), model.history.getValue());
        assertEquals(0, (int) model.historyIndex.getValue());
        assertEquals(BrowserMode.INTER, model.pageState.getValue());
    }
}
