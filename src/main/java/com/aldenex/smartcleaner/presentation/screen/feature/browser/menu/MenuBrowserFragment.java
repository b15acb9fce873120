/*
 * Shows the browser menu as a dialog fragment whose view comes from BindingInflater, giving the
 * root layout and each of the three menu entries its own click action. The dialog window's
 * background is made transparent so only the inflated layout is drawn, and the fragment is
 * switched to full screen each time it resumes.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentMenuBrowserBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import menuaction.BookmarksMenuAction;
import menuaction.ClearSessionMenuAction;
import menuaction.DismissAndShowMenuAction;
import menuaction.DismissMenuAction;

import kotlin.jvm.internal.Intrinsics;

public final class MenuBrowserFragment extends ViewBindingDialogFragment<FragmentMenuBrowserBinding> {

    public MenuBrowserFragment() {
        // The shared inflater builds the FragmentMenuBrowserBinding that getBinding returns in
        // setupViews.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        FragmentMenuBrowserBinding binding = this.getBinding();
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Each action receives this fragment; the root has its own listener so clicks on the
        // layout outside the three buttons are handled as well, since the buttons consume their
        // own clicks.
        root.setOnClickListener(new DismissMenuAction(this));
        TextView menuButtonBookmarks = binding.menuButtonBookmarks;
        Intrinsics.checkNotNullExpressionValue(menuButtonBookmarks, "menuButtonBookmarks");
        menuButtonBookmarks.setOnClickListener(new BookmarksMenuAction(this));
        TextView menuButtonAddShortcut = binding.menuButtonAddShortcut;
        Intrinsics.checkNotNullExpressionValue(menuButtonAddShortcut, "menuButtonAddShortcut");
        menuButtonAddShortcut.setOnClickListener(new DismissAndShowMenuAction(this));
        TextView menuButtonClearSession = binding.menuButtonClearSession;
        Intrinsics.checkNotNullExpressionValue(menuButtonClearSession, "menuButtonClearSession");
        menuButtonClearSession.setOnClickListener(new ClearSessionMenuAction(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default window background so parts of the dialog not covered by the
            // layout show what lies behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return dialog;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied on every resume rather than once, so full-screen mode is restored whenever the
        // fragment comes back to the foreground.
        this.setFullScreen();
    }


}
