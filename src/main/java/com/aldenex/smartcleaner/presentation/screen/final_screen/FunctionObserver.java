/*
 * Adapts a Kotlin Function1 into a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

   public final Function1 function;

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object o) {
      this.function.invoke(o);
   }

   /**
    * Two adapters are equal when they wrap equal functions, and hashCode follows the function, so
    * observers wrapping the same function compare as the same observer.
    */
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof FunctionAdapter && o instanceof Observer) {
         result = Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      return this.function.hashCode();
   }

   public FunctionObserver(Function1 function) {
      this.function = function;
   }
}
