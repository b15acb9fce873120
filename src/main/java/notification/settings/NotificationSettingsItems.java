/*
 * Provides the fixed list of notification settings rows in display order. It has three headers
 * (view type 3, no notification type), each followed by its section's switch rows. Each of the
 * eleven notification types appears exactly once, and every row starts disabled because each uses
 * the mask constructor.
 */
package notification.settings;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotificationSettingsItems
{
  public static final Companion Companion = new Companion();
  /**
   * Mask 18 sets the subtitle to 0 and mask 16 keeps it. So the seven rows of view type 1 carry a
   * subtitle, while the four rows of view type 2 and the three headers have 0.
   */
  public static final List<NotificationSettingsItem> items = CollectionsKt.listOf(new NotificationSettingsItem[]{new NotificationSettingsItem(2131952350, 0, 3, null, 18), new NotificationSettingsItem(2131952352, 2131952351, 1, NotificationType.SystemOptimize, 16), new NotificationSettingsItem(2131952346, 2131952345, 1, NotificationType.SystemClean, 16), new NotificationSettingsItem(2131952356, 2131952355, 1, NotificationType.SystemSpeed, 16), new NotificationSettingsItem(2131952344, 2131952343, 1, NotificationType.SystemBattery, 16), new NotificationSettingsItem(2131952348, 2131952347, 1, NotificationType.SystemCool, 16), new NotificationSettingsItem(2131952354, 2131952353, 1, NotificationType.SystemSecurity, 16), new NotificationSettingsItem(2131952072, 0, 3, null, 18), new NotificationSettingsItem(2131952071, 2131952070, 1, NotificationType.InteractiveBattery, 16), new NotificationSettingsItem(2131952068, 0, 2, NotificationType.InteractiveAppInstall, 18), new NotificationSettingsItem(2131952069, 0, 2, NotificationType.InteractiveAppUninstall, 18), new NotificationSettingsItem(2131952282, 0, 3, null, 18), new NotificationSettingsItem(2131952281, 0, 2, NotificationType.ResourceInternet, 18), new NotificationSettingsItem(2131952283, 0, 2, NotificationType.ResourcePlugged, 18)});
  
  public static final class Companion {}
}
