package bookmarks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;

import adapter.BaseViewHolder;

import app.packages.UrlEntry;
import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.ItemBookmarkBinding;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;

/**
 * One bookmark row. A tap on the row opens the link in the browser (result "OPEN_LINK", then
 * back); the edit button opens the bookmark editor in edit mode.
 */
public final class BookmarkViewHolder extends BaseViewHolder {
    public final ItemBookmarkBinding binding;
    public final BookmarksFragment fragment;

    public BookmarkViewHolder(ItemBookmarkBinding binding, BookmarksFragment fragment) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // adapters.BaseViewHolder
    public final void bind(Object item) {
        UrlEntry entry = (UrlEntry) item;
        this.binding.bookmarkName.setText(entry.label);
        this.binding.bookmarkUrl.setText(entry.url);
        this.binding.getRoot().setOnClickListener(view -> openLink(entry));
        this.binding.bookmarkEdit.setOnClickListener(view -> edit(entry));
    }

    private void openLink(UrlEntry entry) {
        Bundle bundle = new Bundle();
        bundle.putString("OPEN_LINK", entry.url);
        // The browser listens under "OPEN_LINK" and loads the link once it is back in front.
        FragmentKt.setFragmentResult(this.fragment, "OPEN_LINK", bundle);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void edit(UrlEntry entry) {
        // The editor reads the bookmark from the static currentBookmark, as AddBookmarkAction sets it.
        EditBookmarkFragment.currentBookmark = entry;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdd", false);
        FragmentUtilsKt.navigateViaFragment(this.fragment, (int) R.id.editBookmarkFragment, bundle);
    }
}
