package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

/**
 * Injector for SecureBrowserFragment: the fragment component implements it and
 * Hilt_SecureBrowserFragment hands it the fragment.
 */
public interface OnLoadCallback {
    void run(SecureBrowserFragment fragment);
}
