/*
 * Returns the start-app float, reading it under SHARED_KEY_START_APP1 with a 0.0 default only
 * while the store's startAppTime is null, then keeping it there for later calls.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAppTimeReader extends Lambda implements Function0 {
   public final SettingsStore settings;

   public StartAppTimeReader(SettingsStore settings) {
      super(0);
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      Float cached = this.settings.startAppTime;
      return cached != null ? cached : (this.settings.startAppTime = this.settings.getPrefs().getFloat("SHARED_KEY_START_APP1", 0.0F));
   }
}
