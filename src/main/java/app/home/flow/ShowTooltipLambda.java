/*
 * Puts the progress bar back on top and resumes the home flow for the fragment. Any Exception is
 * swallowed, so a failure ends the call quietly, and if setTop throws, resumeHomeFlow is skipped.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTooltipLambda extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke() {
        try {
            HomeFragment.getBinding(this.homeFragment).progressBar.setTop(true);
            this.homeFragment.getViewModel().resumeHomeFlow(this.homeFragment);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public ShowTooltipLambda(HomeFragment homeFragment) {
        super(0);
        this.homeFragment = homeFragment;
    }
}
