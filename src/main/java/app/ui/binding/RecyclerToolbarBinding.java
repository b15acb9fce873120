/*
 * Holds a LinearLayout root with a nested ToolbarBinding and a RecyclerView, all set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    /**
     * The toolbar part is held as a whole ToolbarBinding, so its title and Toolbar are reached
     * through this object's fields.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final RecyclerView recyclerView;

    /**
     * A caller can build the toolbar argument with ToolbarBinding.bind, which throws if its title
     * or toolbar view is missing.
     */
    public RecyclerToolbarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
