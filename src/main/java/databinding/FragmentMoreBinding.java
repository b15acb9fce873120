/*
 * Wraps the More tab's layout. inflate builds it from R.layout.fragment_more and hands it to bind.
 * bind finds the toolbar and the list by id, throws if either is missing, and wraps the toolbar in
 * its own binding. A returned binding therefore always has both children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ToolbarBinding;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout fragment_more: the toolbar and the rows of the More tab.
 */
public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only provides layout params. It is added below
        // only when asked.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        // There is no null check on parent: attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the exception below names whichever view was not found
        // first.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The toolbar is found as a plain View and then turned into its own binding by
                // ToolbarBinding.bind. The root must be a LinearLayout, or the cast throws.
                return new FragmentMoreBinding((LinearLayout) rootView, ToolbarBinding.bind(toolbar),
                        recyclerView);
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
