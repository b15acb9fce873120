/*
 * Click action that starts a cleanup chosen by the view model's current scan type. It switches the
 * screen state to WORKS, writes a status message into searchText, and launches a deletion
 * coroutine in the view model scope. Scan types mapped to 1–3 run DeleteFileListCoroutine, and
 * those mapped to 4–9 run DeleteEmptyFoldersCoroutine. A null scan type or any other mapping does
 * nothing.
 */
package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.ui.click.Action;
import state.ScreenState;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;
import datamanager.ScanType;

import java.util.Objects;

public final class UpdateStatusAction extends Action {
    public final FeatureMoreFragment fragment;

    public UpdateStatusAction(FeatureMoreFragment featureMoreFragment) {
        this.fragment = featureMoreFragment;
    }

    @Override // app.feature.action.Action
    public final void run() {
        FeatureMoreFragment featureMoreFragment = this.fragment;
        int i = FeatureMoreFragment.unset;
        FeatureMoreViewModel viewModel = featureMoreFragment.getViewModel();
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Objects.requireNonNull(viewModel);
        ScreenState screenState = ScreenState.WORKS;
        ScanType value = (ScanType) viewModel.scanType.getValue();
        // The case is chosen through FeatureMoreViewModel's lookup table indexed by the enum
        // ordinal, not the raw ordinal itself. A null scan type maps to -1 and falls to default.
        switch (value == null ? -1 : FeatureMoreViewModel.SwitchMaps.$SwitchMap$datamanager$ScanType[value.ordinal()]) {
            case 1:
            case 2:
            case 3:
                viewModel.getScreenState().setValue(screenState);
                // The message formats the selected size text into a string resource. It is set
                // before the coroutine launches, so the text is already in place when deletion
                // starts.
                String scanningText = requireContext.getString(2131951835, viewModel.selectedSizeText.getValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scanningText, "context.getString(\n     \u2026FilesSize.value\n        )");
                viewModel.searchText.setValue(scanningText);
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileListCoroutine(viewModel, null));
                return;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                viewModel.getScreenState().setValue(screenState);
                kotlinx.coroutines.flow.MutableStateFlow searchText = viewModel.searchText;
                ScanType value2 = (ScanType) viewModel.scanType.getValue();
                String string;
                String message;
                // The scan type is read a second time here. Only a value that maps to 9 gets the
                // success string; any other, for example one mapping to 5, gets the size message.
                if ((value2 == null ? -1 : FeatureMoreViewModel.SwitchMaps.$SwitchMap$datamanager$ScanType[value2.ordinal()]) == 9) {
                    string = requireContext.getString(2131952342);
                    message = "context.getString(R.string.success)";
                } else {
                    string = requireContext.getString(2131951835, viewModel.selectedSizeText.getValue());
                    message = "context.getString(\n     \u2026sSize.value\n            )";
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, message);
                searchText.setValue(string);
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteEmptyFoldersCoroutine(viewModel, null));
                return;
            default:
                return;
        }
    }
}
