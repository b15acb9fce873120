/*
 * A stateless singleton one-argument Kotlin function that only checks its OnBackPressedCallback
 * receiver is non-null and returns Unit, giving a back-press registration that runs no action.
 */
package app.push;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

public final class TopActivityBackCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TopActivityBackCallback INSTANCE = new TopActivityBackCallback();

    public TopActivityBackCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        return Unit.INSTANCE;
    }
}
