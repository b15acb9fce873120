package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.feature.action.Action;
import app.system.util.SettingsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

/**
 * Opens the app's system settings page, then starts RefreshCoroutine in the fragment's lifecycle
 * scope, so that work ends with the fragment's lifecycle.
 */
public final class RefreshAfterDeleteAction extends Action {
    public final FeatureMoreFragment fragment;

    public RefreshAfterDeleteAction(FeatureMoreFragment featureMoreFragment) {
        this.fragment = featureMoreFragment;
    }

    @Override // app.feature.action.Action
    public final void run() {
        Context requireContext = this.fragment.requireContext();
        qf.l_2.h(requireContext, "requireContext()");
        SettingsKt.openAppSettings(requireContext);
        zf.f_2.g(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new RefreshCoroutine(this.fragment, null), 3);
    }
}
