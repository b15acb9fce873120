/*
 * Offers INSTANCE as a ready Function1 for animator hooks that need no work; invoke only casts to
 * Animator, rejects null, and answers Unit.
 */
package app.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Default no-op [Animator] action (receives animator only, does nothing). */
public final class EmptyAnimatorAction extends Lambda implements Function1 {
    public static final EmptyAnimatorAction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Animator) p1, "it");
        return Unit.INSTANCE;
    }

    public EmptyAnimatorAction() {
        // Arity 1, matching Function1's single argument.
        super(1);
    }

    static {
        INSTANCE = new EmptyAnimatorAction();
    }
}
