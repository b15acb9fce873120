/*
 * Click listener for the root layout of a title, subtitle and check box holder. It forwards the
 * bound item to onItemClick, exactly as the body listener does.
 */
package notification.settings;

import ui.Action;

public final class ToggleRowClickAction extends Action
{
  public final NotificationSwitchViewHolder holder;
  public final NotificationSettingsItem item;
  
  public ToggleRowClickAction(NotificationSwitchViewHolder paramNotificationSwitchViewHolder, NotificationSettingsItem paramNotificationSettingsItem)
  {
    this.holder = paramNotificationSwitchViewHolder;
    this.item = paramNotificationSettingsItem;
  }
  
  @Override
  public final void perform()
  {
    this.holder.onItemClick.invoke(this.item);
  }
}
