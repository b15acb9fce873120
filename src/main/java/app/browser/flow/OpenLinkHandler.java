/*
 * Handles a fragment result by taking the string stored under "OPEN_LINK" in its bundle and
 * passing it, with the flag true, to the SecureBrowserFragment's browser model for loading.
 */
package app.browser.flow;

import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Fragment result listener that opens the link passed under "OPEN_LINK". */
public final class OpenLinkHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final SecureBrowserFragment fragment;

    public OpenLinkHandler(SecureBrowserFragment secureBrowserFragment) {
        super(2);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        String string = bundle.getString("OPEN_LINK");
        // getString gives null when the key is absent or holds another type; then nothing is
        // loaded, and Unit is still returned.
        if (string != null) {
            secureBrowserFragment.getBrowserModel().loadUrl(string, true);
        }
        return Unit.INSTANCE;
    }
}
