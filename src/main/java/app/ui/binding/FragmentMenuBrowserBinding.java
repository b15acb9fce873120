/*
 * Wraps the browser menu's root layout and its three text buttons so the dialog can attach click
 * handlers by field name. The class stores what it is given, and getRoot hands back the layout for
 * the dialog to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_menu_browser, the browser's menu dialog: its three buttons. The menu's
 * BindingInflater finds the views and builds it.
 */
public final class FragmentMenuBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView menuButtonAddShortcut;

    @NonNull
    public final TextView menuButtonBookmarks;

    @NonNull
    public final TextView menuButtonClearSession;

    /**
     * Stores the four views as passed and searches for nothing itself, so it cannot throw for a
     * missing view.
     */
    public FragmentMenuBrowserBinding(@NonNull ConstraintLayout root,
            @NonNull TextView menuButtonAddShortcut, @NonNull TextView menuButtonBookmarks,
            @NonNull TextView menuButtonClearSession) {
        this.root = root;
        this.menuButtonAddShortcut = menuButtonAddShortcut;
        this.menuButtonBookmarks = menuButtonBookmarks;
        this.menuButtonClearSession = menuButtonClearSession;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout passed in as root.
        return root;
    }
}
