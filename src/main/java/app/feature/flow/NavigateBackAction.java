/*
 * Zero-argument callback that starts the SecurityFragment's percent animation, then routes a back
 * press through the host activity's dispatcher; OnAnimationEndAction hands it to showInfoDialog.
 */
package app.feature.flow;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final SecurityFragment securityFragment;

    public NavigateBackAction(SecurityFragment securityFragment) {
        super(0);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke() {
        SecurityFragment.startPercentAnimation(this.securityFragment);
        // requireActivity throws if the fragment is detached, so invoke must run while the
        // fragment still has a host.
        FragmentActivity fragmentActivity = this.securityFragment.requireActivity();
        OnBackPressedDispatcher dispatcher = fragmentActivity.getOnBackPressedDispatcher();
        dispatcher.onBackPressed();
        return Unit.INSTANCE;
    }
}
