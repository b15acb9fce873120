/*
 * ShowConfirmDialogAction passes this callback to openSuccessScreen. Given the success fragment,
 * it marks the permissions view model's scan as finished and pushes any held ScreenState into the
 * state flow. It then asks the success fragment's ad controller to show, passing the activity and
 * a SuccessRefreshAction that calls goBack on the success fragment.
 */
package ui.confidential;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;

import app.model.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSuccessScreenAction extends Lambda<Unit> implements Function1<SuccessFragment, Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public OpenSuccessScreenAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(1);
        this.fragment = confidentialPermissionsFragment;
    }

    /**
     * Runs with the new success fragment. scanFinished is set before any held state is published to
     * the state holder.
     */
    @Override
    public final Unit invoke(SuccessFragment successFragment) {
        SuccessFragment successFragment2 = successFragment;
        ConfidentialPermissionsFragment confidentialPermissionsFragment = this.fragment;
        int i = ConfidentialPermissionsFragment.DEFAULT_VALUE;
        ConfidentialPermissionsViewModel viewModel = confidentialPermissionsFragment.getViewModel3();
        viewModel.scanFinished = true;
        // Publish the held state, if any
        ScreenState pendingState = viewModel.uiState;
        // A null uiState means nothing was held, so the flow keeps its current value.
        if (pendingState != null) {
            viewModel._stateFlow.setValue(pendingState);
        }
        AdController adController = successFragment2.getAppManager().adController;
        FragmentActivity requireActivity = successFragment2.requireActivity();
        // The ad controller receives the success fragment's activity, not this fragment's, along
        // with the goBack callback.
        adController.show(requireActivity, new SuccessRefreshAction(successFragment2));
        return Unit.INSTANCE;
    }
}
