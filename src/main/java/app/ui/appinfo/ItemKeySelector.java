/*
 * Stateless one-argument function that maps an AppInfoItem to its key field; a null item fails the
 * not-null check, and one shared instance serves all callers.
 */
package app.ui.appinfo;

import app.model.AppInfoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemKeySelector extends Lambda implements Function1 {
   public static final ItemKeySelector INSTANCE = new ItemKeySelector();

   public ItemKeySelector() {
      super(1);
   }

   @Override
   public final Object invoke(Object obj) {
      AppInfoItem appInfoItem = (AppInfoItem) obj;
      Intrinsics.checkNotNullParameter(appInfoItem, "it");
      return appInfoItem.key;
   }
}
