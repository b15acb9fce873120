/*
 * Tells a DiffUtil run how two snapshots of the notification settings rows relate. Positions index
 * into the old and new lists. Identity is matched by title, type and view type, and contents by
 * type, view type and the enabled flag.
 */
package notification.settings;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class NotificationSettingsDiffCallback
  extends DiffUtil.Callback
{
  public final List<NotificationSettingsItem> oldItems;
  public final List<NotificationSettingsItem> newItems;
  
  public NotificationSettingsDiffCallback(List<NotificationSettingsItem> paramList1, List<NotificationSettingsItem> paramList2)
  {
    this.oldItems = paramList1;
    this.newItems = paramList2;
  }
  
  @Override
  public final boolean areContentsTheSame(int paramInt1, int paramInt2)
  {
    // Title and subtitle are left out here, and type and view type repeat the identity check. So
    // for rows already judged the same, only a change in enabled marks the contents as changed.
    return this.oldItems.get(paramInt1).notificationType == this.newItems.get(paramInt2).notificationType && this.oldItems.get(paramInt1).viewType == this.newItems.get(paramInt2).viewType && this.oldItems.get(paramInt1).enabled == this.newItems.get(paramInt2).enabled;
  }
  
  @Override
  public final boolean areItemsTheSame(int paramInt1, int paramInt2)
  {
    // The three headers share a null type and one view type; their titles tell them apart.
    return this.oldItems.get(paramInt1).title == this.newItems.get(paramInt2).title && this.oldItems.get(paramInt1).notificationType == this.newItems.get(paramInt2).notificationType && this.oldItems.get(paramInt1).viewType == this.newItems.get(paramInt2).viewType;
  }
  
  @Override
  public final int getNewListSize()
  {
    // These sizes bound the positions DiffUtil passes to the two comparison methods.
    return this.newItems.size();
  }
  
  @Override
  public final int getOldListSize()
  {
    return this.oldItems.size();
  }
}
