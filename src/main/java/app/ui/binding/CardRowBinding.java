/*
 * Holds typed references to the views of one inflated row layout, so callers can reach them
 * without repeated lookups. The static inflate method builds the view tree without attaching it to
 * a parent. It then looks up each required child by id in a fixed order and fails on the first one
 * that is missing. Only after every child is found does it create the binding, whose constructor
 * just stores the views; getRoot hands back the outer constraint layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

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
     * Only stores the given views and performs no lookups or checks, so a caller using it directly
     * must pass views from the same tree.
     */
    public CardRowBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatImageView iconImage, @NonNull TextView firstText,
                           @NonNull TextView secondText, @NonNull CheckBox checkBox,
                           @NonNull View divider) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root to a container itself.
        View rootView = inflater.inflate(R.layout.card_row, parent, false);

        int iconId = R.id.iconImage;
        // findChildViewById searches the root's descendants, and a null result means no view with
        // that id exists in the inflated tree.
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, iconId);
        if (iconImage == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(iconId)));

        CardRowBinding binding = null;
        // The card must be present but is not kept in the binding
        int id = 2131362014;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) throw new NullPointerException(invalidException(rootView, id));

        id = R.id.firstText;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw new NullPointerException(invalidException(rootView, id));

        id = R.id.secondText;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw new NullPointerException(invalidException(rootView, id));

        id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) throw new NullPointerException(invalidException(rootView, id));

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        // binding stays null unless this branch runs, and the else branch throws, so the method
        // never returns null.
        if (divider != null) {
            binding =
                    new CardRowBinding((ConstraintLayout) rootView, iconImage, firstText,
                            secondText, checkBox, divider);
        } else throw new NullPointerException(invalidException(rootView, id));

        return binding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    private static String invalidException(@NonNull View rootView, int id) {
        return "Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id));
    }
}
