package securityactions;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

import app.system.util.SettingsKt;

/**
 * The button of the blocked-permission panel: storage access can only be granted in the app's
 * system settings now.
 */
public final class OpenSettingsListener implements View.OnClickListener {
    public final SecurityFragment fragment;

    public OpenSettingsListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsKt.openAppSettings(fragment.requireContext());
    }
}
