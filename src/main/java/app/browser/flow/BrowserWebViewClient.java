/*
 * Keeps the browser fragment and its model in step with page loads. A page that starts is recorded
 * in history and the web content is shown. A page that finishes clears the fragment's loading flag
 * and hides the progress bar. Link requests are loaded into the same web view.
 */
package app.browser.flow;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class BrowserWebViewClient extends WebViewClient {
    public final SecureBrowserFragment fragment;

    public BrowserWebViewClient(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Any NullPointerException raised while updating the fragment is swallowed, so this
        // callback never fails with one.
        try {
            SecureBrowserFragment secureBrowserFragment = this.fragment;
            secureBrowserFragment.loadingPage = false;
            ProgressBar progressBar = SecureBrowserFragment.bindingOf(secureBrowserFragment).linkStateLoader.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.linkStateLoader.progressBar");
            ViewUtils.hide(progressBar);
        } catch (NullPointerException unused) {
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        try {
            // The blank placeholder page is neither recorded in history nor shown.
            if (!Intrinsics.areEqual(str, "about:blank")) {
                SecureBrowserFragment secureBrowserFragment = this.fragment;
                // A null address is recorded as an empty string.
                secureBrowserFragment.getBrowserModel().addToHistory(str == null ? "" : str);
                SecureBrowserFragment.showWebContent(this.fragment);
            }
        } catch (NullPointerException unused) {
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String uri;
        // The request is loaded only when the request, its URI, the URI's string form and the web
        // view are all non-null; otherwise nothing is loaded.
        if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (uri = url.toString()) == null || webView == null)) {
            webView.loadUrl(uri);
        }
        // Returns false, so the request is not reported as handled by this client.
        return false;
    }

    /**
     * String overload that behaves like the request-based one: it loads the address when both the
     * address and the view are non-null, and returns false.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!(str == null || webView == null)) {
            webView.loadUrl(str);
        }
        return false;
    }
}
