package di;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

/**
 * Implemented by the fragment component; Hilt_ConfidentialPermissionsFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface ConfidentialPermissionsFragmentInjector {
    void injectConfidentialPermissionsFragment(ConfidentialPermissionsFragment fragment);
}
