/*
 * Two-argument Kotlin function that builds a view holder from a parent ViewGroup and an integer
 * view type. It inflates one of three row layouts and wraps the root view in a binding. Header and
 * plain item holders also get a function reference that forwards a MoreItemType to the fragment's
 * listeners method, while title holders get no listener.
 */
package app.more.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.more.holders.HeaderViewHolder;
import app.more.holders.ItemViewHolder;
import app.more.holders.TextOnlyViewHolder;
import app.ui.binding.SimpleLinearBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SingleTextBinding;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MoreAdapterFactory
        extends Lambda
        implements Function2 {
    public final MoreFragment fragment;

    public MoreAdapterFactory(MoreFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup parent = (ViewGroup) obj;
        // The view type arrives boxed, so it is unboxed through Number before it is compared with
        // the enum ordinals.
        int viewType = ((Number) obj2).intValue();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The PREMIUM and TITLE view types have their own layouts, every other type uses the plain item row
        if (viewType == MoreItemType.PREMIUM.ordinal()) {
            // Passing false for attachToRoot returns the row itself, not yet added to parent,
            // while parent is still used to build its layout params.
            View inflate = inflater.inflate(2131558546, parent, false);
            Objects.requireNonNull(inflate, "rootView");
            // The cast requires this layout's root to be a LinearLayout; any other root type
            // throws ClassCastException.
            SimpleLinearBinding headerItemBinding = new SimpleLinearBinding((LinearLayout) inflate);
            return new HeaderViewHolder(headerItemBinding, new MoreListenersRef(this.fragment));
        } else if (viewType == MoreItemType.TITLE.ordinal()) {
            View inflate2 = inflater.inflate(2131558547, parent, false);
            Objects.requireNonNull(inflate2, "rootView");
            return new TextOnlyViewHolder(new SimpleTextBinding((TextView) inflate2));
        } else {
            View inflate3 = inflater.inflate(2131558544, parent, false);
            Objects.requireNonNull(inflate3, "rootView");
            return new ItemViewHolder(new SingleTextBinding((TextView) inflate3),
                    new MoreListenersRefAlt(this.fragment));
        }
    }
}
