package moreinjection;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

/**
 * Implemented by the fragment component; Hilt_MoreFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface MoreFragment_GeneratedInjector {
    void injectMoreFragment(MoreFragment fragment);
}
