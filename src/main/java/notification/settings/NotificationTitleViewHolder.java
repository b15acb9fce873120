/*
 * Binds a header row of the notification settings list by writing the item's title into its single
 * text view. Headers get no click handling.
 */
package notification.settings;

import adapter.BaseViewHolder;

import app.ui.binding.TextOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTitleViewHolder
  extends BaseViewHolder
{
  public final TextOnlyBinding binding;
  
  public NotificationTitleViewHolder(TextOnlyBinding paramTextOnlyBinding)
  {
    super(paramTextOnlyBinding.rootView);
    this.binding = paramTextOnlyBinding;
  }
  
  @Override
  public final void bind(Object paramObject)
  {
    NotificationSettingsItem item = (NotificationSettingsItem)paramObject;
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.rootView.setText(item.title);
  }
}
