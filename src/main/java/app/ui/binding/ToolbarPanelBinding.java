/*
 * Holds a LinearLayout root with a ToolbarBinding and four ItemTextBinding objects, each stored
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToolbarPanelBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ItemTextBinding first;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final ItemTextBinding second;
    @NonNull public final ItemTextBinding third;
    @NonNull public final ItemTextBinding fourth;

    /**
     * The toolbar sits second in the parameter list, between first and second; the four
     * ItemTextBinding parameters share one type, so only their order keeps them apart and a swap
     * still compiles.
     */
    public ToolbarPanelBinding(@NonNull LinearLayout rootView, @NonNull ItemTextBinding first, @NonNull ToolbarBinding toolbar, @NonNull ItemTextBinding second, @NonNull ItemTextBinding third, @NonNull ItemTextBinding fourth) {
        this.rootView = rootView;
        this.first = first;
        this.toolbar = toolbar;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root typed as View.
        return rootView;
    }


}
