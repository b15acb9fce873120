/*
 * Wraps a frame-layout screen that holds a check box, two text views and an inner linear layout.
 * The constructor stores the views without checking them, and getRoot returns the outer frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameCheckBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The linear layout is the second argument although its field is declared last, so callers
     * must follow this parameter order.
     */
    public FrameCheckBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
