/*
 * Pairs a LinearLayout root with the single TextView it holds, both set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView text;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root typed as View.
        return rootView;
    }


}
