/*
 * Shared singleton one-argument function for animator callbacks: invoke casts its argument to
 * Animator, fails if it is null, and returns Unit without any other effect.
 */
package app.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Default no-op [Animator] action (receives animator only, does nothing). */
public final class AnimatorNoOpAction extends Lambda implements Function1 {
    public static final AnimatorNoOpAction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Animator) p1, "it");
        return Unit.INSTANCE;
    }

    public AnimatorNoOpAction() {
        super(1);
    }

    static {
        INSTANCE = new AnimatorNoOpAction();
    }
}
