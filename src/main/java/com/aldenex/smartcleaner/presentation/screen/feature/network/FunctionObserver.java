/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each changed value to the function,
 * and bases equality and hashing on that function.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Two adapters are equal when they wrap equal functions, which matches hashCode below
        // using the function's hash.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
