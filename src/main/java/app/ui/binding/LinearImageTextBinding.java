/*
 * Holds a LinearLayout root with an image view and two text views, each assigned once by the
 * constructor and read through public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final AppCompatImageView icon;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    /**
     * firstText and secondText are both TextView, so argument order alone decides which field gets
     * which view; a swap compiles unnoticed.
     */
    public LinearImageTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
