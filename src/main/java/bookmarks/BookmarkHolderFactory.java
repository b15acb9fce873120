/*
 * Builds the row holders for the bookmarks list. Each call inflates one row binding with the
 * parent's context and wraps it in a BookmarkViewHolder bound to the bookmarks fragment, so taps
 * on the row can act on that fragment.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapter.BaseViewHolder;

import com.aldenex.smartcleaner.databinding.ItemBookmarkBinding;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a bookmark row holder for the list adapter; the view type is not used.
 */
public final class BookmarkHolderFactory extends Lambda<BaseViewHolder> implements Function2<ViewGroup, Integer, BaseViewHolder> {
    public final BookmarksFragment fragment;

    public BookmarkHolderFactory(BookmarksFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final BaseViewHolder invoke(ViewGroup parent, Integer viewType) {
        // Passing attachToRoot false leaves the row detached, because the RecyclerView adds the
        // view to itself later.
        ItemBookmarkBinding binding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookmarkViewHolder(binding, this.fragment);
    }
}
