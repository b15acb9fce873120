/*
 * Binds one bookmark row layout to typed fields for its name, URL and edit views. inflate creates
 * the row unattached, adds it to the parent if asked, and passes the root to bind. bind finds the
 * three text views in order and leaves its labeled block at the first missing one, so id still
 * names that view for the error.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout item_bookmark: one row of the bookmarks list with the name, the URL and the
 * edit button.
 */
public final class ItemBookmarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bookmarkName;

    @NonNull
    public final TextView bookmarkUrl;

    @NonNull
    public final TextView bookmarkEdit;

    public ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarkName,
            @NonNull TextView bookmarkUrl, @NonNull TextView bookmarkEdit) {
        this.rootView = rootView;
        this.bookmarkName = bookmarkName;
        this.bookmarkUrl = bookmarkUrl;
        this.bookmarkEdit = bookmarkEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout params without
        // adding the row to it.
        View root = inflater.inflate(R.layout.item_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static ItemBookmarkBinding bind(@NonNull View rootView) {
        int id;
        // Each break missingId skips the return and jumps to the throw below, with id already set
        // to the view that was not found. For example, a row layout without bookmarkUrl ends there
        // with id equal to R.id.bookmarkUrl.
        missingId: {
            id = R.id.bookmarkName;
            TextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkName == null) {
                break missingId;
            }

            id = R.id.bookmarkUrl;
            TextView bookmarkUrl = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkUrl == null) {
                break missingId;
            }

            id = R.id.bookmarkEdit;
            TextView bookmarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkEdit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ItemBookmarkBinding((LinearLayout) rootView, bookmarkName, bookmarkUrl,
                    bookmarkEdit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
