/*
 * Reads the widget flag under SHARED_KEY_WIDGET_TIME on every call, defaulting to false; unlike
 * the time readers it keeps no copy on the store.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidgetTimeReader extends Lambda implements Function0 {
   public final SettingsStore settings;

   public WidgetTimeReader(SettingsStore settings) {
      super(0);
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      java.lang.Boolean widgetTime = this.settings.getPrefs().getBoolean("SHARED_KEY_WIDGET_TIME", false);
      return widgetTime;
   }
}
