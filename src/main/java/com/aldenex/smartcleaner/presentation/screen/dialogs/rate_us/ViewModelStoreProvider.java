/*
 * Returns the ViewModelStore of the owner held by the shared lazy, resolving that lazy on the
 * first call. The view model is stored in and looked up from this store.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

 public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   @Override
   public final Object invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
   }

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }
}
