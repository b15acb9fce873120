/*
 * Receiver block for openSuccessScreen that first resets or narrows the security scan state, then
 * hands the success screen's exit to the AdController. It reads the SecurityFragment's adapter
 * items to choose the state: a null adapter or an empty list sets Initial, and any remaining items
 * set Partial with the view model's threats. It then registers a SuccessDismissAction, which calls
 * goBack on the SuccessFragment.
 */
package app.feature.flow;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;
import model.AppSummary;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;
import scanstate.SecurityScanState;
import adapter.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Objects;

public final class OpenSuccessScreenAction extends Lambda<Unit>
        implements Function1<SuccessFragment, Unit> {
    public final SecurityFragment securityFragment;

    public OpenSuccessScreenAction(SecurityFragment securityFragment) {
        super(1);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke(SuccessFragment successFragment) {
        SuccessFragment successFragment1 = successFragment;
        Intrinsics.checkNotNullParameter(successFragment1, "$this$openSuccessScreen");
        int REQUEST_CODE_DEFAULT$iv = SecurityFragment.REQUEST_CODE_DEFAULT;
        SecurityViewModel securityViewModel = this.securityFragment.getSecurityViewModel();
        BindingAdapter adapter = this.securityFragment.adapter;
        List<AppSummary> items;
        // A null adapter yields null items, which the checks below treat the same as an empty
        // list.
        if (adapter != null) {
            items = adapter.items;
        } else {
            items = null;
        }
        Objects.requireNonNull(securityViewModel);
        boolean noItems;
        MutableStateFlow scanState;
        // items.isEmpty() ^ true equals !items.isEmpty(), so noItems is false only for a non-null
        // list with entries. For example, one remaining item gives false and the Partial branch.
        if (items != null && (items.isEmpty() ^ true)) {
            noItems = false;
        } else {
            noItems = true;
        }
        // Items still listed: show the remaining threats, otherwise reset the scan state
        if (noItems || items == null) {
            scanState = securityViewModel.scanState;
            scanState.setValue(SecurityScanState.Initial.INSTANCE);
        } else {
            scanState = securityViewModel.scanState;
            // Partial carries the view model's threats, not the adapter items; the items only
            // decide which branch runs.
            scanState.setValue(new SecurityScanState.Partial(securityViewModel.threats));
        }
        AdController adController = successFragment1.getAppManager().adController;
        FragmentActivity requireActivity = successFragment1.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // goBack is not called here; it runs only if the controller invokes the registered action.
        adController.observe(requireActivity, new SuccessDismissAction(successFragment1));
        return Unit.INSTANCE;
    }
}
