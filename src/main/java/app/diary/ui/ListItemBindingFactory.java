/*
 * Creates view holders for the usage list. Given a parent ViewGroup, it inflates
 * linear_image_text, checks that the required child views exist, and wraps them in a
 * LinearImageTextBinding inside a UsageEntryViewHolder. One shared INSTANCE serves every call
 * because the factory holds no state.
 */
package app.diary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import app.diary.model.UsageEntryViewHolder;
import app.ui.binding.LinearImageTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemBindingFactory extends Lambda implements Function2 {
    public static final ListItemBindingFactory INSTANCE = new ListItemBindingFactory();

    public ListItemBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object parentObject, Object viewTypeObject) {
        // The second argument is unboxed, so it must be a Number, but its value is ignored: every
        // view type gets the same layout.
        ViewGroup viewGroup = (ViewGroup) parentObject;
        ((Number) viewTypeObject).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so inflate returns the row itself and the row is not added to the
        // parent here.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.linear_image_text, viewGroup, false);
        // missingId is set to each ID just before that view is looked up, so the exception names
        // the first absent view. For example, if appPackageText is missing, the message ends with
        // that ID's resource name.
        int missingId = R.id.appImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.appImageView);
        if (appCompatImageView != null) {
            missingId = R.id.app_layout;
            if (((CardView) ViewBindings.findChildViewById(itemView, R.id.app_layout)) != null) {
                missingId = R.id.appPackageText;
                TextView packageText = (TextView) ViewBindings.findChildViewById(itemView, R.id.appPackageText);
                if (packageText != null) {
                    missingId = R.id.titleText;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.titleText)) != null) {
                        missingId = R.id.valueText;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(itemView, R.id.valueText);
                        if (valueText != null) {
                            // app_layout and titleText are only checked for presence. The binding
                            // keeps the root, cast to LinearLayout, plus the image, package-text
                            // and value-text views.
                            return new UsageEntryViewHolder(new LinearImageTextBinding((LinearLayout) itemView, appCompatImageView, packageText, valueText));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
