/*
 * Opens SharedPreferences named after SettingsStore's simple class name in private mode (0),
 * serving as the factory for SettingsStore's lazy prefs.
 */
package app.settings;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsFactory extends Lambda implements Function0 {
   public final Context context;

   public PrefsFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      return this.context.getSharedPreferences(SettingsStore.class.getSimpleName(), 0);
   }
}
