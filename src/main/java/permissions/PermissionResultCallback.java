package permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import java.util.Map;

/**
 * The answer to the tool's storage permission request: the run starts again with the new grant
 * state. Every kind of request ends the same way; one refused permission counts as not granted.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final FeatureMainFragment fragment;
    public final int requestType;

    public PermissionResultCallback(FeatureMainFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        FeatureMainViewModel viewModel = this.fragment.getFeatureViewModel();
        viewModel.setPermissionsGranted(!result.containsValue(Boolean.FALSE));
        Bundle arguments = this.fragment.getArguments();
        viewModel.initialize(arguments, this.fragment.requireContext());
    }
}
