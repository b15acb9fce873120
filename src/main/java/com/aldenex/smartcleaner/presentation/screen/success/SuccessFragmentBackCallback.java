/*
 * Stateless configuration block that SuccessFragment passes to addBackCallback; it only checks its
 * receiver is non-null and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.success;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Back presses need no extra handling on this screen
public final class SuccessFragmentBackCallback extends Lambda implements Function1 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final SuccessFragmentBackCallback INSTANCE = new SuccessFragmentBackCallback();

    public SuccessFragmentBackCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null callback receiver throws here.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addBackCallback");
        return Unit.INSTANCE;
    }
}
