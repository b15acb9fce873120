/*
 * Binds a notification settings row with a title, a subtitle and a check box. bind puts the title
 * on secondText and the subtitle on firstText and shows the enabled state. It attaches click
 * actions to the root layout and the inner body layout, and both pass the same item to
 * onItemClick.
 */
package notification.settings;

import adapter.BaseViewHolder;

import android.view.View;

import app.ui.binding.FrameCheckBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwitchViewHolder
  extends BaseViewHolder
{
  public final FrameCheckBinding binding;
  public final Function1<NotificationSettingsItem, Unit> onItemClick;
  
  public NotificationSwitchViewHolder(FrameCheckBinding paramFrameCheckBinding, Function1<? super NotificationSettingsItem, Unit> paramFunction1)
  {
    super(paramFrameCheckBinding.rootLayout);
    this.binding = paramFrameCheckBinding;
    this.onItemClick = ((Function1)paramFunction1);
  }
  
  @Override
  public final void bind(Object paramObject)
  {
    NotificationSettingsItem item = (NotificationSettingsItem)paramObject;
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.secondText.setText(item.title);
    this.binding.firstText.setText(item.subtitle);
    View localObject = this.binding.rootLayout;
    Intrinsics.checkNotNullExpressionValue(localObject, "binding.root");
    // The outer and inner layouts forward to the same callback, so a tap on either has the same
    // effect. Both listeners are replaced on each bind.
    localObject.setOnClickListener(new ToggleRowClickAction(this, item));
    localObject = this.binding.linearLayout;
    Intrinsics.checkNotNullExpressionValue(localObject, "binding.body");
    localObject.setOnClickListener(new ToggleBodyClickAction(this, item));
    // The check box is set after the listeners and gets no listener of its own.
    this.binding.checkBox.setChecked(item.enabled);
  }
}
