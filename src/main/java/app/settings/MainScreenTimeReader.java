/*
 * Returns the main-screen float, reading it from preferences under SHARED_KEY_START_MAIN_SCREEN
 * with a 0.0 default and caching it on the store so later calls skip preferences.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainScreenTimeReader extends Lambda implements Function0 {
   public final SettingsStore settings;

   public MainScreenTimeReader(SettingsStore settings) {
      super(0);
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      Float cached = this.settings.mainScreenTime;
      float value;
      // A null field means the value has not been loaded yet.
      if (cached != null) {
         value = cached.floatValue();
      } else {
         value = this.settings.getPrefs().getFloat("SHARED_KEY_START_MAIN_SCREEN", 0.0F);
         this.settings.mainScreenTime = value;
      }
      return value;
   }
}
