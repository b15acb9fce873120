/*
 * Holds the manage-permissions screen's root, its toolbar binding and one nested ItemTextBinding
 * per permission row. All are set once by the public constructor and never changed. This class
 * does no lookup or checking, and getRoot returns the LinearLayout that contains them.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ItemTextBinding;
import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_manage_permissions (inflated by ManagePermissionsFragment$Inflater):
 * the toolbar and one row per permission.
 */
public final class FragmentManagePermissionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each permission row is a nested binding of an item layout rather than a single View.
     */
    @NonNull
    public final ItemTextBinding allFiles;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ItemTextBinding notification;

    @NonNull
    public final ItemTextBinding storage;

    @NonNull
    public final ItemTextBinding usage;

    /**
     * Four of the parameters are ItemTextBindings, so a wrong order compiles and swaps rows
     * without any error. The order is allFiles, toolbar, notification, storage, usage.
     */
    public FragmentManagePermissionsBinding(@NonNull LinearLayout rootView, @NonNull ItemTextBinding allFiles,
            @NonNull ToolbarBinding toolbar, @NonNull ItemTextBinding notification,
            @NonNull ItemTextBinding storage, @NonNull ItemTextBinding usage) {
        this.rootView = rootView;
        this.allFiles = allFiles;
        this.toolbar = toolbar;
        this.notification = notification;
        this.storage = storage;
        this.usage = usage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
