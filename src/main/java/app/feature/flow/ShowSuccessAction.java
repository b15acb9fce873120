/*
 * Receiver block for openSuccessScreen that marks the security scan as finished and registers the
 * success screen's exit with the AdController. It sets the view model's scanState to Success
 * carrying appItems, then passes a SuccessExitAction to observe for the fragment's activity.
 * Unlike OpenSuccessScreenAction, it does not look at the adapter, so the state set here is always
 * Success.
 */
package app.feature.flow;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;
import scanstate.SecurityScanState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowSuccessAction extends Lambda<Unit>
        implements Function1<SuccessFragment, Unit> {
    public final SecurityFragment securityFragment;

    public ShowSuccessAction(SecurityFragment securityFragment) {
        super(1);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke(SuccessFragment successFragment) {
        SuccessFragment successFragment1 = successFragment;
        Intrinsics.checkNotNullParameter(successFragment1, "$this$openSuccessScreen");
        int REQUEST_CODE_DEFAULT$iv = SecurityFragment.REQUEST_CODE_DEFAULT;
        SecurityViewModel securityViewModel = this.securityFragment.getSecurityViewModel();
        MutableStateFlow scanState = securityViewModel.scanState;
        // Success wraps the view model's appItems, not scanItems or threats.
        scanState.setValue(new SecurityScanState.Success(securityViewModel.appItems));
        AdController adController = successFragment1.getAppManager().adController;
        FragmentActivity requireActivity = successFragment1.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        SuccessExitAction successExitAction = new SuccessExitAction(successFragment1);
        // goBack is not called here; it runs only if the controller invokes the registered action.
        adController.observe(requireActivity, successExitAction);
        return Unit.INSTANCE;
    }
}
