/*
 * Handles a key-and-bundle result for the browser screen. The key is ignored, and the bundle's
 * MENU string picks the response: BOOKMARKS opens the bookmarks screen, and CLEAR_SESSION asks the
 * browser model to show home.
 */
package app.browser.flow;

import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final SecureBrowserFragment fragment;

    public MenuResultListener(SecureBrowserFragment secureBrowserFragment) {
        super(2);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        Bundle bundle2 = bundle;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // Both arguments must be non-null, though the first is otherwise unused.
        Intrinsics.checkNotNullParameter(bundle2, "bundle");
        String string = bundle2.getString("MENU");
        // A missing MENU entry, or any value other than the two handled below, does nothing.
        if (string != null) {
            // String switch compiled to hash codes of "CLEAR_SESSION" and "BOOKMARKS"
            int hashCode = string.hashCode();
            // The hash only narrows the branch. Each branch still checks equals, so a different
            // string with the same hash is ignored.
            if (hashCode != -1997998492) {
                if (hashCode == 528814557 && string.equals("BOOKMARKS")) {
                    SecureBrowserFragment.openBookmarks(this.fragment);
                }
            } else if (string.equals("CLEAR_SESSION")) {
                SecureBrowserFragment secureBrowserFragment = this.fragment;
                secureBrowserFragment.getBrowserModel().showHome();
            }
        }
        return Unit.INSTANCE;
    }
}
