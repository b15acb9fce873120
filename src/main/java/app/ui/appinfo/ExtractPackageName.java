package app.ui.appinfo;

import app.model.AppEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The view type of an app info row, which its entry keeps in its size field: 2 for the header
 * that counts the permissions, 3 for a permission row. Stateless, so one INSTANCE is shared.
 */
public final class ExtractPackageName extends Lambda implements Function1 {
   public static final ExtractPackageName INSTANCE = new ExtractPackageName();

   public ExtractPackageName() {
      super(1);
   }

   @Override
   public final Object invoke(Object obj) {
      AppEntry appEntry = (AppEntry) obj;
      Intrinsics.checkNotNullParameter(appEntry, "it");
      return appEntry.size;
   }
}
