/*
 * Factory for security list rows: from a parent ViewGroup and a view type, it inflates a
 * CardRowBinding and wraps it in a SecurityItemViewHolder. Its click callback is a new
 * OnClickSelectReference bound to the same SecurityFragment, so row clicks update the view model's
 * scanItems.
 */
package app.feature.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

import app.ui.binding.CardRowBinding;
import app.ui.security.SecurityItemViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityItemViewHolderFactory
        extends Lambda<SecurityItemViewHolder> implements Function2<ViewGroup, Integer, SecurityItemViewHolder> {
    public final SecurityFragment securityFragment;

    public SecurityItemViewHolderFactory(SecurityFragment securityFragment) {
        super(2);
        this.securityFragment = securityFragment;
    }

    @Override
    public final SecurityItemViewHolder invoke(ViewGroup p0, Integer p1) {
        ViewGroup parent = p0;
        // The view type is only unboxed, so a null Integer throws NullPointerException; its value
        // does not change the row that is built.
        p1.intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardRowBinding binding = CardRowBinding.inflate(inflater,
                                                        parent);
        OnClickSelectReference onClickSelectReference =
                new OnClickSelectReference(this.securityFragment);
        return new SecurityItemViewHolder(binding, onClickSelectReference);
    }
}
