/*
 * Holds one row of the notification settings list: a title, a subtitle, a view type, a
 * notification type (null for the headers in the fixed list) and a mutable enabled flag. equals
 * and hashCode use all five fields, so flipping enabled changes both results.
 */
package notification.settings;

public final class NotificationSettingsItem
{
  /**
   * This is the only mutable field, and it takes part in equals and hashCode.
   */
  public boolean enabled;
  public final NotificationType notificationType;
  public final int subtitle;
  public final int title;
  public final int viewType;
  
  /**
   * Every row built this way starts disabled, and only bit 2 of the mask is read. Example: mask 18
   * (16|2) forces the subtitle to 0, while mask 16 keeps the passed subtitle.
   */
  public NotificationSettingsItem(int paramInt1, int paramInt2, int paramInt3, NotificationType paramNotificationType, int paramMask)
  {
    // Bit 2 of the mask leaves the subtitle at its default of 0.
    int subtitleValue = (paramMask & 2) != 0 ? 0 : paramInt2;
    this.title = paramInt1;
    this.subtitle = subtitleValue;
    this.viewType = paramInt3;
    this.notificationType = paramNotificationType;
    this.enabled = false;
  }
  
  /**
   * Sets every field directly, including the enabled state.
   */
  public NotificationSettingsItem(int paramInt1, int paramInt2, int paramInt3, NotificationType paramNotificationType, boolean paramBoolean)
  {
    this.title = paramInt1;
    this.subtitle = paramInt2;
    this.viewType = paramInt3;
    this.notificationType = paramNotificationType;
    this.enabled = paramBoolean;
  }
  
  @Override
  public final String toString()
  {
    return new StringBuilder("NotifiSettingsItem(title=")
        .append(this.title).append(", subtitle=").append(this.subtitle).append(", viewType=")
        .append(this.viewType).append(", notifiType=").append(this.notificationType).append(", enable=").append(this.enabled)
        .append(')').toString();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof NotificationSettingsItem)) {
      return false;
    }
    NotificationSettingsItem other = (NotificationSettingsItem)paramObject;
    if (this.title != other.title) {
      return false;
    }
    if (this.subtitle != other.subtitle) {
      return false;
    }
    if (this.viewType != other.viewType) {
      return false;
    }
    if (this.notificationType != other.notificationType) {
      return false;
    }
    return this.enabled == other.enabled;
  }
  
  @Override
  public final int hashCode()
  {
    // Example: title 1, subtitle 2, viewType 3, null type and enabled true give (1*31+2)*31=1023,
    // then (3+1023)*31=31806, then 31806*31=985986, plus 1 = 985987.
    int i = (this.title * 31 + this.subtitle) * 31;
    int i1 = (this.viewType + i) * 31;
    NotificationType localNotificationType = this.notificationType;
    // An enum's hashCode is identity-based, so the result for a non-null type can differ between
    // runs of the process.
    int i2 = (i1 + (localNotificationType == null ? 0 : localNotificationType.hashCode())) * 31;
    int enabledBit = this.enabled ? 1 : 0;
    return i2 + (enabledBit != 0 ? 1 : enabledBit);
  }
}
