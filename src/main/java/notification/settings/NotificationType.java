/*
 * Lists the eleven kinds of notification a settings row can toggle, grouped into system,
 * interactive and resource kinds.
 */
package notification.settings;

public enum NotificationType
{
  SystemOptimize,
  SystemClean,
  SystemSpeed,
  SystemBattery,
  SystemCool,
  SystemSecurity,
  InteractiveBattery,
  InteractiveAppInstall,
  InteractiveAppUninstall,
  ResourceInternet,
  ResourcePlugged;
  
  private NotificationType() {}
}
