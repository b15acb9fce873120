/*
 * Builds PriceViewHolder instances for a list. It inflates an item layout into the parent without
 * attaching it, requires three child views by ID, and wraps them together with the root in a
 * FrameTextBinding. One shared INSTANCE serves every call, and viewType is ignored, so every row
 * gets the same layout.
 */
package subscription.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FrameTextBinding;

import subscription.adapter.PriceViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ItemViewHolderFactory extends Lambda<PriceViewHolder> implements Function2<ViewGroup, Integer, PriceViewHolder> {
    public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

    public ItemViewHolderFactory() {
        super(2);
    }

    // Inflates the item layout, looks up its icon and two text views and wraps them in a holder
    @Override public final PriceViewHolder invoke(ViewGroup parent, Integer viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558557, parent, false);
        // missingId always holds the ID being looked up next, so when a lookup returns null the
        // exception names that first absent view; if the icon is found but the first text view is
        // not, the message names the second ID.
        int missingId = 2131362196;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362196);
        if (icon != null) {
            missingId = 2131362199;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362199);
            if (firstText != null) {
                missingId = 2131362201;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362201);
                if (secondText != null) {
                    // The root is cast to FrameLayout, so the inflated layout's root must be one.
                    FrameTextBinding binding = new FrameTextBinding((FrameLayout) view, icon, firstText, secondText);
                    return new PriceViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
