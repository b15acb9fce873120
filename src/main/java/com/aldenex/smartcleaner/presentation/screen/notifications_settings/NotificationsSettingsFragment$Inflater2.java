/*
 * Inflates the notifications settings layout and binds its toolbar and recycler view into a
 * FragmentNotificationsSettingsBinding, failing at once when either view is missing. The shared
 * INSTANCE holds no state, so one object can serve every fragment instance as its binding
 * inflater.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.FragmentNotificationsSettingsBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotificationsSettingsFragment$Inflater2 extends FunctionReferenceImpl implements Function3 {
        public static final NotificationsSettingsFragment$Inflater2 INSTANCE = new NotificationsSettingsFragment$Inflater2();

        public NotificationsSettingsFragment$Inflater2() {
            // Records arity 3 and the referenced inflate method, which equality and toString of
            // the reference rely on.
            super(3, FragmentNotificationsSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentNotificationsSettingsBinding;", 0);
        }

        // FunctionReferenceImpl is a raw Function, so Function3 is raw too and calls arrive here.
        @Override
        public final Object invoke(Object inflater, Object parent, Object attachToParent) {
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

        public final FragmentNotificationsSettingsBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
            // The view is inflated detached and added by hand only when asked. A null Boolean
            // fails on unboxing here, and true needs a non-null parent.
            if (attachToParent) {
                parent.addView(root);
            }

            View toolbarView;
            String resourceName;
            int viewId = R.id.toolbar;
            toolbarView = ViewBindings.findChildViewById(root, viewId);

            if (toolbarView == null) {
                // The message carries the resource name rather than the raw id, so the missing
                // view can be identified from the crash.
                resourceName = root.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            else {
                // The toolbar is bound before the recycler lookup, so a layout missing both
                // reports the toolbar.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

                viewId = R.id.recycler_notifications;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, viewId);

                if (recyclerView == null) {
                    resourceName = root.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                else {
                    // The root is cast to LinearLayout; any other root type fails here with a
                    // ClassCastException.
                    FragmentNotificationsSettingsBinding bound = new FragmentNotificationsSettingsBinding((LinearLayout) root, toolbarBinding, recyclerView);
                    return bound;
                }
            }
        }
    }
