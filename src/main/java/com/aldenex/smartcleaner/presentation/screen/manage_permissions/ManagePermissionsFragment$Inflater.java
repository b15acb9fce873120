/*
 * Inflates the manage-permissions layout and binds its child views into a
 * FragmentManagePermissionsBinding. The fragment's base class calls it with a LayoutInflater, an
 * optional parent and an attach flag. It looks up five required children in a fixed order
 * (all-files row, toolbar, notification row, storage row, usage row), binding each one as it is
 * found, and throws with the resource name of the first child that is missing.
 */
package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentManagePermissionsBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManagePermissionsFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the object holds no per-call state, so it can be reused.
     */
    public static final ManagePermissionsFragment$Inflater INSTANCE = new ManagePermissionsFragment$Inflater();

    public ManagePermissionsFragment$Inflater() {
        // Arity 3 and the signature string describe the inflate(LayoutInflater, ViewGroup,
        // boolean) method this reference points to; they serve reflection and equality, and invoke
        // below does not read them.
        super(3, FragmentManagePermissionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentManagePermissionsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        boolean p2 = (Boolean) o2;
        // Inflates with attachToRoot false and attaches by hand below, so the inflated root is
        // returned in both cases; p1 must be non-null whenever p2 is true.
        View inflate = p0.inflate(2131558503, p1, false);
        if (p2) {
            p1.addView(inflate);
        }
        // missingId is set to each id just before its lookup, so on failure it names the view that
        // was not found; for example, if the toolbar is absent, it still holds the toolbar's id
        // when the exception is built.
        int missingId = 2131361986;
        View allFilesView = ViewBindings.findChildViewById(inflate, 2131361986);
        if (allFilesView != null) {
            ItemTextBinding allFiles = ItemTextBinding.bind(allFilesView);
            missingId = 2131362418;
            View toolbarView = ViewBindings.findChildViewById(inflate, 2131362418);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                missingId = 2131362821;
                View notificationView = ViewBindings.findChildViewById(inflate, 2131362821);
                if (notificationView != null) {
                    ItemTextBinding notification = ItemTextBinding.bind(notificationView);
                    missingId = 2131363094;
                    View storageView = ViewBindings.findChildViewById(inflate, 2131363094);
                    if (storageView != null) {
                        ItemTextBinding storage = ItemTextBinding.bind(storageView);
                        missingId = 2131363210;
                        View usageView = ViewBindings.findChildViewById(inflate, 2131363210);
                        if (usageView != null) {
                            ItemTextBinding usage = ItemTextBinding.bind(usageView);
                            // The root is cast to LinearLayout, so the layout's root element has
                            // to be one.
                            return new FragmentManagePermissionsBinding((LinearLayout) inflate, allFiles, toolbarBinding, notification, storage, usage);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
