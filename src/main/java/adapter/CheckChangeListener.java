/*
 * Forwards a switch's checked change to the owning row holder's onItemChecked callback, passing
 * the holder's current item and the new checked state.
 */
package adapter;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.status.StatusItem;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemViewHolder binding;

    public CheckChangeListener(ItemViewHolder itemViewHolder) {
        this.binding = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ItemViewHolder holder = this.binding;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Function2<StatusItem, Boolean, Unit> onItemChecked = holder.onItemChecked;
        StatusItem item = holder.item;
        // item is set only in ItemViewHolder.bind, so a toggle that arrives before any bind throws
        // instead of reporting a null item.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        onItemChecked.invoke(item, isChecked);
    }
}
