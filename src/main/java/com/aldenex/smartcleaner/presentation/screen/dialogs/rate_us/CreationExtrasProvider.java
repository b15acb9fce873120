/*
 * Supplies the CreationExtras used when the rate-us view model is created. When the owner from the
 * shared lazy offers a default factory, its default extras are used. CreationExtras.Empty is
 * returned when it offers none or returns null.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

 public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public CreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      CreationExtras defaultViewModelCreationExtras = null;
      // Reading ownerLazy here resolves the same owner that the store and factory providers use,
      // so all three refer to one owner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      if (factory != null) {
         defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
      }

      CreationExtras extras = defaultViewModelCreationExtras;
      if (defaultViewModelCreationExtras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
