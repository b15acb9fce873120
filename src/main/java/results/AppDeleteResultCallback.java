package results;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityViewModel;

import java.util.ArrayList;
import java.util.List;

import model.AppSummary;
import scanstate.SecurityScanState;

/**
 * Result of an uninstall started from the flagged-apps list. The flagged apps that are no longer
 * installed leave the list; when one did, the screen goes to Refreshing, which shows the success
 * screen and then the apps still flagged, if any.
 */
public final class AppDeleteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SecurityFragment fragment;

    public AppDeleteResultCallback(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        SecurityViewModel viewModel = fragment.getSecurityViewModel();
        PackageManager packageManager = fragment.requireContext().getPackageManager();
        List<AppSummary> remaining = new ArrayList<>();
        for (AppSummary app : viewModel.threats) {
            try {
                packageManager.getApplicationInfo(app.packageName, 0);
                remaining.add(app);
            } catch (PackageManager.NameNotFoundException uninstalled) {
                // Gone: it leaves the list.
            }
        }
        if (remaining.size() == viewModel.threats.size()) {
            return;
        }
        viewModel.threats = remaining;
        if (fragment.adapter != null) {
            fragment.adapter.updateItems(remaining, false);
        }
        viewModel.scanState.setValue(SecurityScanState.Refreshing.INSTANCE);
    }
}
