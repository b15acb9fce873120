/*
 * Builds each holder only after checking every required child view of the inflated layout. For
 * view type 1 it needs two children and wraps the caption text in LinearCaptionBinding and
 * AppCountViewHolder. For other types it needs five children and builds an ImageTextCardBinding
 * for an AppViewHolder, which also gets a NavigateToAppInfoAction bound to the fragment. Views are
 * inflated with attachToRoot false, so the parent is used only for layout parameters.
 */
package ui.confidential;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import adapter.BaseViewHolder;
import androidx.viewbinding.ViewBindings;

import app.adapter.AppCountViewHolder;
import app.adapter.AppViewHolder;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.LinearCaptionBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Creates the caption holder for view type 1 and an app item holder otherwise. */
public final class ItemViewHolderFactory extends Lambda<BaseViewHolder> implements Function2<ViewGroup, Integer, BaseViewHolder> {
    public final ConfidentialPermissionsFragment fragment;

    public ItemViewHolderFactory(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(2);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final BaseViewHolder invoke(ViewGroup viewGroup, Integer num) {
        ViewGroup parent = viewGroup;
        int intValue = num.intValue();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (intValue == 1) {
            View view = from.inflate(2131558536, parent, false);
            // missingId always holds the ID being looked up. If the second lookup returns null,
            // the exception below names the second ID, not the first.
            int missingId = 2131363187;
            // This child is only checked for presence; the binding keeps just the root and the
            // caption text.
            if ((TextView) ViewBindings.findChildViewById(view, 2131363187) != null) {
                missingId = 2131363188;
                TextView captionText = (TextView) ViewBindings.findChildViewById(view, 2131363188);
                if (captionText != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    LinearCaptionBinding binding = new LinearCaptionBinding(root, captionText);
                    return new AppCountViewHolder(binding);
                }
            }
            // This line is reached when either lookup returns null. getResourceName turns
            // missingId into a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than 1, including 0 or negative values, falls through to the app
        // item layout.
        View view = from.inflate(2131558535, parent, false);
        int missingId = 2131362013;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362013);
        if (iconView != null) {
            missingId = 2131362014;
            // The card and the second image view are only checked for presence. The binding takes
            // just the root, the first image and the two text views.
            if ((CardView) ViewBindings.findChildViewById(view, 2131362014) != null) {
                missingId = 2131362027;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362027);
                if (nameText != null) {
                    missingId = 2131362755;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362755) != null) {
                        missingId = 2131362861;
                        TextView detailText = (TextView) ViewBindings.findChildViewById(view, 2131362861);
                        if (detailText != null) {
                            // As above, this cast requires a ConstraintLayout root.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ImageTextCardBinding binding = new ImageTextCardBinding(root, iconView, nameText, detailText);
                            // Each holder gets its own NavigateToAppInfoAction, and all of them
                            // are bound to the same fragment.
                            return new AppViewHolder(binding, new NavigateToAppInfoAction(this.fragment));
                        }
                    }
                }
            }
        }
        // This line is reached if any of the five lookups fails, and the message names the one
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
