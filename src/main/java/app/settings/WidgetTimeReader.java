package app.settings;

import pf.a_2;
import qf.m_2;

public final class WidgetTimeReader extends m_2 implements a_2 {
   public final SettingsStore settings;

   public WidgetTimeReader(SettingsStore settings) {
      super(0);
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      // Read fresh on every call with no caching. A missing key defaults to false.
      java.lang.Boolean widgetTime = this.settings.getPrefs().getBoolean("SHARED_KEY_WIDGET_TIME", false);
      return widgetTime;
   }
}
