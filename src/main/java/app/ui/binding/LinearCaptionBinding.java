/*
 * Pairs a LinearLayout root with a single caption TextView, both fixed by the constructor and
 * exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearCaptionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView caption;

    public LinearCaptionBinding(@NonNull LinearLayout rootView, @NonNull TextView caption) {
        this.rootView = rootView;
        this.caption = caption;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root typed as View.
        return rootView;
    }


}
