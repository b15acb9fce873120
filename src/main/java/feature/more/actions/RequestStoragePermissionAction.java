/*
 * Click action that requests storage access in the form the running Android version needs. On API
 * 30 and above it asks for all-files access through a helper that gets the view model and
 * activity. Below that, it asks for the read and write external storage permissions through the
 * fragment's launcher.
 */
package feature.more.actions;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.ui.click.Action;
import app.ui.common.StoragePermissionUtils;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.util.Objects;

public final class RequestStoragePermissionAction extends Action {
    public final FeatureMoreFragment fragment;

    public RequestStoragePermissionAction(FeatureMoreFragment featureMoreFragment) {
        this.fragment = featureMoreFragment;
    }

    @Override // app.feature.action.Action
    public final void run() {
        // API 30 is Android 11, where the legacy write permission no longer grants broad file
        // access, so the all-files path is taken from that level up.
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureMoreFragment featureMoreFragment = this.fragment;
            int i = FeatureMoreFragment.unset;
            Objects.requireNonNull(featureMoreFragment);
            FeatureMoreViewModel viewModel = this.fragment.getViewModel();
            FragmentActivity requireActivity = this.fragment.requireActivity();
            // requireActivity throws if the fragment is not attached, so this branch must run
            // while the fragment is attached.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            StoragePermissionUtils.requestAllFilesAccess(viewModel, requireActivity);
        } else {
            // Both permissions go in one request through a launcher the fragment must have
            // registered beforehand.
            this.fragment.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }
}
