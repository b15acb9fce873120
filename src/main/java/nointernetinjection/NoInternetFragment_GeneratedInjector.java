package nointernetinjection;

import com.aldenex.smartcleaner.presentation.screen.no_internet.NoInternetFragment;

/**
 * Implemented by the fragment component; Hilt_NoInternetFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface NoInternetFragment_GeneratedInjector {
    void injectNoInternetFragment(NoInternetFragment fragment);
}
