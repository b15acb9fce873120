/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each emitted value
 * straight to the function.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsFragment$ChangeObserver implements Observer, FunctionAdapter {
        /**
         * Never reassigned; equals, hashCode and getFunctionDelegate all read it.
         */
        public final Function1 function;

        public NotificationsSettingsFragment$ChangeObserver(Function1 function) {
            super();
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        /**
         * Equality and hash follow the wrapped function, so two adapters around the same function
         * count as one observer, for example when LiveData looks up an observer to remove it.
         */
        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }
    }
