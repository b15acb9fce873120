/*
 * Shared callback run against a success screen. It takes the ad controller from that screen's view
 * model and asks it to show an ad over the host activity, passing an AdShownAction bound to the
 * same screen.
 */
package app.browser.flow;

import androidx.fragment.app.FragmentActivity;

import ads.coroutines.AdController;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSuccessScreenAction extends Lambda<Unit> implements Function1<SuccessFragment, Unit> {
    public static final OpenSuccessScreenAction INSTANCE = new OpenSuccessScreenAction();

    public OpenSuccessScreenAction() {
        super(1);
    }

    @Override
    public Unit invoke(SuccessFragment successFragment) {
        SuccessFragment successFragment2 = successFragment;
        // The success screen must be non-null.
        Intrinsics.checkNotNullParameter(successFragment2, "$this$openSuccessScreen");
        AdController adController = successFragment2.getViewModel().adController;
        // requireActivity throws IllegalStateException if the screen is not attached to an
        // activity, so this must run while it is attached.
        FragmentActivity requireActivity = successFragment2.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adController.show(requireActivity, new AdShownAction(successFragment2));
        return Unit.INSTANCE;
    }
}
