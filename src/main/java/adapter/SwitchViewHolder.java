/*
 * Binds a status item to a row that holds only a switch. It sets the switch to item.enabled, then
 * installs a CheckedChangeDispatcher built from this holder, the item and 1.
 */
package adapter;

import android.widget.Switch;

import app.ui.binding.SwitchOnlyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.files.adapter.CheckedChangeDispatcher;

import app.status.StatusItem;

import adapter.BaseViewHolder;

/**
 * Row holding only a switch that mirrors item.enabled.
 */
public final class SwitchViewHolder extends BaseViewHolder {
   public static final int VIEW_TYPE = 0;
   public final SwitchOnlyBinding binding;
   public final Function2<StatusItem, Boolean, Unit> onItemChecked;

   public SwitchViewHolder(SwitchOnlyBinding binding, Function2<? super StatusItem, ? super Boolean, Unit> onItemChecked) {
      super(binding.rootLayout);
      Intrinsics.checkNotNullExpressionValue(binding.rootLayout, "binding.root");
      this.binding = binding;
      this.onItemChecked = (Function2<StatusItem, Boolean, Unit>) onItemChecked;
   }

   @Override
   public final void bind(Object o) {
      StatusItem item = (StatusItem) o;
      Intrinsics.checkNotNullParameter(item, "item");
      Switch toggle = binding.toggleSwitch;
      // The listener is cleared before setChecked, so restoring the bound state when the row is
      // rebound dispatches no change. A new dispatcher is attached afterwards.
      toggle.setOnCheckedChangeListener(null);
      toggle.setChecked(item.enabled);

      toggle.setOnCheckedChangeListener(
              new CheckedChangeDispatcher(this, item, 1)
      );
   }
}
