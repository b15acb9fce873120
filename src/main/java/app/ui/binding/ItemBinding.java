/*
 * Binds one checklist row's five views so a list adapter can fill them. inflate builds the row
 * detached and passes it to bind. bind checks each id in a fixed order and builds the binding only
 * when all are present; otherwise it throws naming the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * A checklist row (layout item): icon, name, size and check box; the divider covers the row and
 * takes the taps.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View divider;

    /**
     * Stores the row's views as given; bind is the path that checks they exist before calling
     * this.
     */
    public ItemBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView iconImage,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull CheckBox checkBox, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Not attached: the parent only lends its layout params (the checklist adds the row itself).
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Returns the binding of a detached row; adding the root to a parent is left to the
        // caller.
        return bind(inflater.inflate(R.layout.item, parent, false));
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being sought, so at the throw it names the view that
        // was missing. If iconImage and firstText are found but secondText is null, id is
        // R.id.secondText when control falls through.
        int id = R.id.iconImage;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.secondText;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = R.id.checkBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                    if (checkBox != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // rootView is cast to FrameLayout only after all five lookups succeed,
                            // so another root class fails here with ClassCastException instead of
                            // the NullPointerException.
                            return new ItemBinding((FrameLayout) rootView, iconImage, firstText,
                                    secondText, checkBox, divider);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the nested ifs leave id at the first id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
