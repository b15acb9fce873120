/*
 * Follow-up that ConfirmResetAction passes to runAndNavigateNext. Invoking it fetches the
 * fragment's current MoreViewModel and calls bumpLevel, with no other effect.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public ResetAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        this.fragment.getMoreViewModel().bumpLevel();
        return Unit.INSTANCE;
    }
}
