/*
 * Creates DualActionViewHolder rows for the inner list of a NestedListViewHolder. It inflates a
 * CheckableItemBinding into the given parent and reuses the outer holder's onDelete and onOpen
 * callbacks.
 */
package app.files.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.CheckableItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewHolderFactory extends Lambda<DualActionViewHolder> implements Function2<ViewGroup, Integer, DualActionViewHolder> {
    public final NestedListViewHolder holder;

    public ItemViewHolderFactory(NestedListViewHolder nestedListViewHolder) {
        super(2);
        this.holder = nestedListViewHolder;
    }

    @Override
    public final DualActionViewHolder invoke(ViewGroup viewGroup, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The callbacks are read from the outer holder each time a row is created, so all rows in
        // one inner list share them.
        return new DualActionViewHolder(CheckableItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.holder.onDelete, this.holder.onOpen);
    }
}
