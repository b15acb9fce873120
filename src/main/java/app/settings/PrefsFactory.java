package app.settings;

import android.content.Context;

import pf.a_2;
import qf.m_2;

public final class PrefsFactory extends m_2 implements a_2 {
   public final Context context;

   public PrefsFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // The file name is the simple name of SettingsStore, so renaming that class switches to a
      // new, empty preferences file.
      return this.context.getSharedPreferences(SettingsStore.class.getSimpleName(), 0);
   }
}
