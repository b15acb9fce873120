/*
 * Click listener for the title view of a title-and-check-box holder. It forwards the bound item to
 * the same onItemClick callback as the row listener, so both taps act alike.
 */
package notification.settings;

import ui.Action;

public final class TitleClickAction extends Action
{
  public final NotificationSwitchHolder holder;
  public final NotificationSettingsItem item;
  
  public TitleClickAction(NotificationSwitchHolder paramNotificationSwitchHolder, NotificationSettingsItem paramNotificationSettingsItem)
  {
    this.holder = paramNotificationSwitchHolder;
    this.item = paramNotificationSettingsItem;
  }
  
  @Override
  public final void perform()
  {
    this.holder.onItemClick.invoke(this.item);
  }
}
