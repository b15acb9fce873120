/*
 * Holds the spam settings screen's views. The constructor stores eight references, one of them a
 * ToolbarBinding already made from the included toolbar, and getRoot returns the root. No lookup
 * or check is done here, so whoever creates the binding must supply views from one inflated tree.
 */
package com.aldenex.smartcleaner.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_spam_settings, built by the settings screen's BindingInflater: the
 * toolbar, the search button, the search group (input and close button) and the app list.
 */
public final class FragmentSpamSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonSearch;

    @NonNull
    public final ImageView logoImage;

    /**
     * Wraps the included toolbar. Its views are reached through this binding, not through fields
     * of this class.
     */
    @NonNull
    public final ToolbarBinding includedBinding;

    @NonNull
    public final AppCompatImageView buttonCloseSearch;

    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
     * references, so the search input and its close button can be shown or hidden in one call.
     */
    @NonNull
    public final Group search;

    @NonNull
    public final EditText searchInAppList;

    /**
     * No adapter or layout manager is attached here, so the list stays empty until its user sets
     * them.
     */
    @NonNull
    public final RecyclerView resultList;

    public FragmentSpamSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView buttonSearch, @NonNull ImageView logoImage,
            @NonNull ToolbarBinding includedBinding, @NonNull AppCompatImageView buttonCloseSearch,
            @NonNull Group search, @NonNull EditText searchInAppList,
            @NonNull RecyclerView resultList) {
        this.rootView = rootView;
        this.buttonSearch = buttonSearch;
        this.logoImage = logoImage;
        this.includedBinding = includedBinding;
        this.buttonCloseSearch = buttonCloseSearch;
        this.search = search;
        this.searchInAppList = searchInAppList;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
