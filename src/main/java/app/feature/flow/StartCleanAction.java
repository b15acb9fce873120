package app.feature.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback that copies the main view model's first-start flag into dataState, then
 * starts the percent animation.
 */
public final class StartCleanAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final SecurityFragment securityFragment;

    public StartCleanAction(SecurityFragment securityFragment) {
        super(0);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke() {
        this.securityFragment.getViewModel().dataState.setValue(
                this.securityFragment.getMainViewModel().isFirstStart());
        SecurityFragment.startPercentAnimation(this.securityFragment);
        return Unit.INSTANCE;
    }
}
