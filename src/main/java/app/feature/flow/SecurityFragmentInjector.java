package app.feature.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

/**
 * Implemented by the fragment component; Hilt_SecurityFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface SecurityFragmentInjector {
    void injectSecurityFragment(SecurityFragment fragment);
}
