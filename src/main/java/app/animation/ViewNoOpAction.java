/*
 * One shared instance serves every caller; invoking it with a View only performs a cast and a null
 * check, then returns Unit with no side effects.
 */
package app.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** No-op view action for Function1. */
public final class ViewNoOpAction extends Lambda implements Function1 {
    public static final ViewNoOpAction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        return Unit.INSTANCE;
    }

    public ViewNoOpAction() {
        super(1);
    }

    static {
        INSTANCE = new ViewNoOpAction();
    }
}
