package com.aldenex.smartcleaner.presentation.screen.feature.browser;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The address rule of SecureBrowserViewModel.loadUrl: text that is not a web address becomes a
 * Google search, http becomes https, and a bare host gets https in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureBrowserAddressTest {

    @Test
    public void addressRule() {
        SecureBrowserViewModel model = new SecureBrowserViewModel();

        model.loadUrl("cats", false);
        assertEquals("https://www.google.com/search?q=cats", model.currentUrl.getValue());

        model.loadUrl("red cats", false);
        assertEquals("https://www.google.com/search?q=red%20cats", model.currentUrl.getValue());

        model.loadUrl("http://example.org", false);
        assertEquals("https://example.org", model.currentUrl.getValue());

        model.loadUrl("example.org", false);
        assertEquals("https://example.org", model.currentUrl.getValue());

        model.loadUrl("https://www.amazon.com/", false);
        assertEquals("https://www.amazon.com/", model.currentUrl.getValue());
    }
}
