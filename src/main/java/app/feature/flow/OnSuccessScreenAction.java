/*
 * Receiver block for openSuccessScreen that takes the AdController from the SuccessFragment's app
 * manager and registers a SetSuccessTextAction with it for the fragment's activity. That action,
 * bound to both the SecurityFragment and the SuccessFragment, sets the main view model's search
 * query and navigates when the controller calls it.
 */
package app.feature.flow;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnSuccessScreenAction extends Lambda<Unit>
        implements Function1<SuccessFragment, Unit> {
    public final SecurityFragment securityFragment;

    public OnSuccessScreenAction(SecurityFragment securityFragment) {
        super(1);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke(SuccessFragment successFragment) {
        SuccessFragment successFragment1 = successFragment;
        Intrinsics.checkNotNullParameter(successFragment1, "$this$openSuccessScreen");
        AdController adController = successFragment1.getAppManager().adController;
        FragmentActivity requireActivity = successFragment1.requireActivity();
        // The activity must be attached, since requireActivity throws otherwise.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        SetSuccessTextAction setSuccessTextAction =
                new SetSuccessTextAction(this.securityFragment, successFragment1);
        adController.observe(requireActivity, setSuccessTextAction);
        return Unit.INSTANCE;
    }
}
