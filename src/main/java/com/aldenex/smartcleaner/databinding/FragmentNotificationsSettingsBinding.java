/*
 * Holds the notification settings screen's views. The constructor stores the root, an
 * already-built ToolbarBinding and the list, and getRoot returns the root. No lookup happens here,
 * so the caller finds the views and wraps the toolbar itself.
 */
package com.aldenex.smartcleaner.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_notifications_settings (inflated by
 * NotificationsSettingsFragment$Inflater2): the toolbar and the list of notification switches.
 */
public final class FragmentNotificationsSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Nothing here sets an adapter or layout manager, so the list shows no items until its user
     * attaches them.
     */
    @NonNull
    public final RecyclerView recycler;

    public FragmentNotificationsSettingsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
