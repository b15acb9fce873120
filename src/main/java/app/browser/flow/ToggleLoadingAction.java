/*
 * Animator callback that marks a navigation as pending on the browser model, then resets the model
 * with an interstitial. The reset flag depends on whether history has changed.
 */
package app.browser.flow;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoadingAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final SecureBrowserFragment fragment;

    public ToggleLoadingAction(SecureBrowserFragment secureBrowserFragment) {
        super(1);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "it");
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        SecureBrowserViewModel browserModel = secureBrowserFragment.getBrowserModel();
        boolean z = false;
        // pendingNavigation is set before the reset; StopPageLoadAction later reads it together
        // with historyChanged.
        browserModel.pendingNavigation = true;
        if (!browserModel.historyChanged) {
            z = true;
        }
        // The flag is the inverse of historyChanged: unchanged history passes true, and changed
        // history passes false.
        browserModel.resetWithInterstitial(z);
        return Unit.INSTANCE;
    }
}
