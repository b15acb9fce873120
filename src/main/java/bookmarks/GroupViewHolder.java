package bookmarks;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;

/**
 * Implemented by the fragment component; Hilt_BookmarksFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface GroupViewHolder {
    void inject(BookmarksFragment fragment);
}
