/*
 * Adapts a function returning an object into one returning a ViewModelStoreOwner. invoke calls the
 * wrapped provider each time and throws ClassCastException if the result is not an owner.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

 public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public ViewModelStoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
