package bookmarks;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;

/**
 * The bookmarks toolbar's navigation button: a back press through the activity's dispatcher,
 * which returns to the browser.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public NavigationClickListener(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
