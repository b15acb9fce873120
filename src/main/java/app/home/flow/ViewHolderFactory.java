/*
 * Builds the view holders for the home list. For a parent ViewGroup it inflates the row layout,
 * looks up each child view the card needs, and wraps them in a PulsatingCardBinding. That binding
 * goes into an ItemViewHolder whose clicks reach the fragment through ClickItemReference. The view
 * type argument does not change the result, so every row gets the same layout.
 */
package app.home.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;
import com.aldenex.smartcleaner.presentation.view.CardViewPulsatingAnimation;

import app.ui.binding.PulsatingCardBinding;
import items.ItemViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {
    public final HomeFragment homeFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false, so the RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View itemView = inflater.inflate(2131558539, viewGroup, false);
        // Always holds the ID of the view being looked up next, so a null lookup reports exactly
        // that view.
        int missingId = R.id.button;
        CardViewPulsatingAnimation cardViewPulsatingAnimation = (CardViewPulsatingAnimation) ViewBindings.findChildViewById(itemView, R.id.button);
        if (cardViewPulsatingAnimation != null) {
            missingId = 2131362153;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362153);
            if (imageView != null) {
                missingId = 2131362185;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362185);
                if (appCompatTextView != null) {
                    missingId = 2131362442;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131362442);
                    if (imageView2 != null) {
                        missingId = 2131363021;
                        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131363021);
                        if (textView != null) {
                            missingId = 2131363087;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131363087);
                            if (appCompatImageView != null) {
                                // The root view is cast to ConstraintLayout, so the inflated
                                // layout's root must be one.
                                PulsatingCardBinding pulsatingCardBinding = new PulsatingCardBinding((ConstraintLayout) itemView, cardViewPulsatingAnimation, imageView, appCompatTextView, imageView2, textView, appCompatImageView);
                                return new ItemViewHolder(pulsatingCardBinding, new ClickItemReference(this.homeFragment));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the third lookup fails, the
        // message names the resource with ID 2131362185.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public ViewHolderFactory(HomeFragment homeFragment) {
        super(2);
        this.homeFragment = homeFragment;
    }
}
