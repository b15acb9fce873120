/*
 * Creates view holders for the final screen's feature list. It inflates a card row and checks that
 * its card and text children exist. It then wraps the text view in a ConstraintTextBinding and
 * returns a CategoryViewHolder. That holder's click callback forwards to the fragment's
 * featureOnClick.
 */
package app.finalscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.tools.CategoryViewHolder;
import app.ui.binding.ConstraintTextBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinalScreenFeatureItemFactory extends Lambda implements Function2 {
    public final FinalScreenFragment fragment;

    public FinalScreenFeatureItemFactory(FinalScreenFragment finalScreenFragment) {
        super(2);
        this.fragment = finalScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object viewGroup, Object num) {
        ViewGroup parent = (ViewGroup) viewGroup;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558537, parent, false);
        // Holds the ID being looked up, so the exception can name the first child that is absent.
        int missingId = com.aldenex.smartcleaner.R.id.button;
        // The card is only checked for presence; it is not passed into the binding.
        if (((CardView) ViewBindings.findChildViewById(inflate, com.aldenex.smartcleaner.R.id.button)) != null) {
            missingId = 2131362185;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362185);
            if (appCompatTextView != null) {
                // Each holder gets a new function reference to the same fragment.
                return new CategoryViewHolder(new ConstraintTextBinding((ConstraintLayout) inflate, appCompatTextView), new FinalScreenFeatureClickFunction(this.fragment));
            }
        }
        // Reached when either lookup returns null. For example, if the card exists but the text
        // view does not, the message names the text view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
