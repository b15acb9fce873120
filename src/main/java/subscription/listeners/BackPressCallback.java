/*
 * Wraps a fragment so that a true argument forwards one back press to its activity's
 * OnBackPressedDispatcher, while false returns without effect.
 */
package subscription.listeners;

import androidx.annotation.NonNull;

import com.aldenex.smartcleaner.presentation.screen.subscription.SubscriptionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SubscriptionFragment fragment;

    public BackPressCallback(SubscriptionFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(@NonNull Boolean isEnabled) {
        // A null Boolean would throw NullPointerException on unboxing here.
        if (isEnabled)
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
