/*
 * Creates the scan screen's binding. The progress_panel layout is inflated, attached to the parent
 * when asked, and then three required children are looked up in order. The first one missing ends
 * in an exception that names its resource ID.
 */
package com.aldenex.smartcleaner.presentation.screen.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ProgressPanelBinding;
import kotlin.jvm.functions.Function3;

/**
 * Inflates the scan screen's layout (progress_panel) into a ProgressPanelBinding; a missing view
 * throws.
 */
public final class ScanBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ProgressPanelBinding> {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final ScanBindingInflater INSTANCE = new ScanBindingInflater();

    @Override
    public final ProgressPanelBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so root is the layout
        // itself and never parent, whatever attachToParent says.
        View root = inflater.inflate(R.layout.progress_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the ID being searched for, so after a failed lookup it names the missing
        // view.
        int id = R.id.progressView;
        ProgressViewAnimation progressView = ViewBindings.findChildViewById(root, id);
        if (progressView != null) {
            id = R.id.workView;
            WorkViewAnimation workView = ViewBindings.findChildViewById(root, id);
            if (workView != null) {
                id = R.id.messageText;
                TextView messageText = ViewBindings.findChildViewById(root, id);
                if (messageText != null) {
                    return new ProgressPanelBinding((ConstraintLayout) root, progressView, workView, messageText);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
