/*
 * Each tap calls the fragment's SecurityViewModel.startScan; the listener holds only the fragment
 * and no state of its own.
 */
package securityactions;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

/**
 * The active start button: scans the chosen apps.
 */
public final class StartScanListener implements View.OnClickListener {
    public final SecurityFragment fragment;

    public StartScanListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up at tap time, not kept from the constructor.
        fragment.getSecurityViewModel().startScan();
    }
}
