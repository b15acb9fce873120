package bookmark.edit;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;

/**
 * Implemented by the fragment component; Hilt_EditBookmarkFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface FragmentInjector {
    void injectEditBookmarkFragment(EditBookmarkFragment fragment);
}
