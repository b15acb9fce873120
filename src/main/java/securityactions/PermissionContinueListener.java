package securityactions;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;

import app.ui.common.StoragePermissionUtils;

/**
 * The continue button of the storage panel: from Android R on it opens the all-files access
 * settings, before R it asks for READ_EXTERNAL_STORAGE. The screen re-checks on its return.
 */
public final class PermissionContinueListener implements View.OnClickListener {
    public final SecurityFragment fragment;

    public PermissionContinueListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SecurityViewModel viewModel = fragment.getSecurityViewModel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StoragePermissionUtils.requestAllFilesAccess(viewModel, fragment.requireActivity());
        } else {
            viewModel.isRequestingPermission = true;
            fragment.permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }
}
