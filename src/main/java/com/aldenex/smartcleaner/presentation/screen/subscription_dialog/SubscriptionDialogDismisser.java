/*
 * Kotlin Function1 callback that dismisses the subscription dialog when it receives true and does
 * nothing on false.
 */
package com.aldenex.smartcleaner.presentation.screen.subscription_dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionDialogDismisser extends Lambda implements Function1 {
    public final SubscriptionDialogFragment fragment;

    public SubscriptionDialogDismisser(SubscriptionDialogFragment subscriptionDialogFragment) {
        super(1);
        this.fragment = subscriptionDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // A null value throws here, before any dismissal.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        boolean booleanValue = value;
        SubscriptionDialogFragment subscriptionDialogFragment = this.fragment;
        if (booleanValue) {
            SubscriptionDialogFragment.Companion companion = SubscriptionDialogFragment.Companion;
            // The static flag is cleared before dismiss() runs, so anything reading it during or
            // after this dismissal sees false.
            SubscriptionDialogFragment.backDismissed = false;
            subscriptionDialogFragment.dismiss();
        }
        // Unit is returned because the Kotlin function type needs a result.
        return Unit.INSTANCE;
    }
}
