/*
 * Binds a notification settings row that shows a title and a check box. bind writes the item's
 * title and enabled state into the views. It attaches one click action to the root view and one to
 * the title, and both send the same item to the onItemClick callback passed to the constructor.
 */
package notification.settings;

import adapter.BaseViewHolder;

import android.view.View;

import app.ui.binding.FrameCheckTextBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwitchHolder
  extends BaseViewHolder
{
  public final FrameCheckTextBinding binding;
  public final Function1<NotificationSettingsItem, Unit> onItemClick;
  
  public NotificationSwitchHolder(FrameCheckTextBinding paramFrameCheckTextBinding, Function1<? super NotificationSettingsItem, Unit> paramFunction1)
  {
    super(paramFrameCheckTextBinding.rootView);
    this.binding = paramFrameCheckTextBinding;
    this.onItemClick = ((Function1)paramFunction1);
  }
  
  @Override
  public final void bind(Object paramObject)
  {
    NotificationSettingsItem item = (NotificationSettingsItem)paramObject;
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.text.setText(item.title);
    View localObject = this.binding.rootView;
    Intrinsics.checkNotNullExpressionValue(localObject, "binding.root");
    // The listeners are replaced on every bind, so a recycled holder reports the item it now
    // shows, not an earlier one.
    localObject.setOnClickListener(new RowClickAction(this, item));
    localObject = this.binding.text;
    Intrinsics.checkNotNullExpressionValue(localObject, "binding.title");
    localObject.setOnClickListener(new TitleClickAction(this, item));
    // The check box only reflects the enabled flag and gets no listener of its own here.
    this.binding.checkBox.setChecked(item.enabled);
  }
}
