/*
 * Inflates feature_more and resolves each of its views once by id, so the screen uses fields
 * instead of repeated lookups. The constructor is private, so inflate is the only way in: it
 * builds the view tree, attaches it if asked, and passes the root to the constructor, which fills
 * the other fields through find. A view missing from the layout makes construction fail at once
 * instead of leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

/**
 * Binding of feature_more.xml, the file tools screen: one container per state (permission, scan,
 * list, clean) and the views the screen's collectors write to.
 */
public final class FeatureMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LinearLayout statePermission;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final LinearLayout stateActive;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout stateList;
    @NonNull
    public final TextView textListTitle;
    @NonNull
    public final Button buttonSort;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewPulsatingAnimation runButton;
    @NonNull
    public final View listButtonRunInactive;
    @NonNull
    public final LinearLayout stateWork;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final ProgressBar progressWork;

    /**
     * The root is cast to LinearLayout, so a layout whose top element is another type fails here
     * with a ClassCastException.
     */
    private FeatureMoreBinding(View root) {
        this.root = (LinearLayout) root;
        this.textTitle = find(root, R.id.textTitle);
        this.statePermission = find(root, R.id.statePermission);
        this.textHint = find(root, R.id.textHint);
        this.buttonAction = find(root, R.id.buttonAction);
        this.stateActive = find(root, R.id.stateActive);
        this.textStatus = find(root, R.id.textStatus);
        this.progressBar = find(root, R.id.progressBar);
        this.stateList = find(root, R.id.stateList);
        this.textListTitle = find(root, R.id.textListTitle);
        this.buttonSort = find(root, R.id.buttonSort);
        this.tvSummary = find(root, R.id.tvSummary);
        this.textEmpty = find(root, R.id.textEmpty);
        this.recyclerView = find(root, R.id.recyclerView);
        this.runButton = find(root, R.id.runButton);
        this.listButtonRunInactive = find(root, R.id.listButtonRunInactive);
        this.stateWork = find(root, R.id.stateWork);
        this.statusText = find(root, R.id.statusText);
        this.tvLabel = find(root, R.id.tvLabel);
        this.progressWork = find(root, R.id.progressWork);
    }

    /**
     * The cast is unchecked because of erasure, so a view of the wrong type surfaces as a
     * ClassCastException where the constructor assigns the result to its typed field.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the id's resource, so the error points to the entry that is absent
            // from the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FeatureMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // without adding the view yet.
        View root = inflater.inflate(R.layout.feature_more, parent, false);
        // If attachToParent is true but the parent is null, nothing is attached and no error is
        // raised.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FeatureMoreBinding(root);
    }
}
