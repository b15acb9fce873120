/*
 * Holds a FrameLayout root with the CheckBox and TextView it contains; the constructor sets all
 * three final fields once and getRoot returns the root as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameCheckTextBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final CheckBox checkBox;
    @NonNull public final TextView text;

    /**
     * Distinct parameter types here mean a swapped checkBox and text argument fails to compile.
     */
    public FrameCheckTextBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView text) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
