/*
 * Function0 handed to the ad controller by ScanSuccessScreenLambda. When invoked, it navigates
 * from its SuccessFragment to the more screen and returns Unit, with no premium check, unlike
 * NetworkSuccessAction.
 */
package scanscreen;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SuccessNavigationAction extends Lambda implements Function0 {

    public final SuccessFragment successFragment;

    public SuccessNavigationAction(SuccessFragment successFragment) {
        super(0);
        this.successFragment = successFragment;
    }

    @Override
    public final Object invoke() {
        SuccessFragment fragment = this.successFragment;
        FragmentUtilsKt.navigateToMoreScreen(fragment);
        return Unit.INSTANCE;
    }
}
