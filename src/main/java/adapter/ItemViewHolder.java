/*
 * Binds a status item to a row with an icon, a label and a switch, and reports switch toggles
 * through onItemChecked. bind stores the item, loads the icon and label, then calls updateSwitch.
 * updateSwitch can also be called on its own later to change the checked flag. It detaches the
 * listener while it sets the switch and attaches a fresh CheckChangeListener afterwards.
 */
package adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.widget.Switch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.binding.SwitchRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.status.StatusItem;

import adapter.BaseViewHolder;

/**
 * Row with icon, label and switch. The checked flag decides whether the switch is enabled and
 * whether it shows item.enabled.
 */
public final class ItemViewHolder extends BaseViewHolder {
   public final SwitchRowBinding binding;
   public final Function2<StatusItem, Boolean, Unit> onItemChecked;
   /**
    * Set by bind. Both updateSwitch with checked true and CheckChangeListener read it, and both
    * throw if it is still unset.
    */
   public StatusItem item;
   public boolean checked;

   public ItemViewHolder(SwitchRowBinding binding, Function2<? super StatusItem, ? super Boolean, Unit> onItemChecked, boolean checked) {
      super(binding.rootLayout);
      Intrinsics.checkNotNullExpressionValue(binding.rootLayout, "binding.root");
      this.binding = binding;
      this.onItemChecked = (Function2<StatusItem, Boolean, Unit>) onItemChecked;
      this.checked = checked;
   }

   @Override
   public final void bind(Object o) {
      StatusItem item = (StatusItem) o;
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      RequestManager requestManager = Glide.with(this.binding.iconImage.getContext());
      Drawable icon = item.icon;
      // Loads the in-memory drawable with disk caching turned off, so Glide writes nothing to its
      // disk cache for this icon.
      requestManager.asDrawable().load(icon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(this.binding.iconImage);
      this.binding.labelText.setText(item.title);
      this.updateSwitch(this.checked);
   }

   public final void updateSwitch(boolean checked) {
      this.checked = checked;
      Switch toggleSwitch = this.binding.toggleSwitch;
      // The listener is removed first so that the setChecked below does not fire onItemChecked for
      // a change made by the code itself.
      toggleSwitch.setOnCheckedChangeListener(null);
      toggleSwitch.setEnabled(this.checked);
      // When checked is false the switch is disabled and shown off, whatever item.enabled holds.
      boolean isChecked = false;
      if (this.checked) {
         StatusItem item = this.item;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
         }

         isChecked = item.enabled;
      }

      toggleSwitch.setChecked(isChecked);
      toggleSwitch.setOnCheckedChangeListener(new CheckChangeListener(this));
   }
}
