/*
 * Follow-up built by ConfirmCancelAction: invoking it fetches the fragment's MoreViewModel at that
 * moment, calls bumpLevel and returns Unit. It holds no state besides the fragment.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAfterCancelAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public RefreshAfterCancelAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        this.fragment.getMoreViewModel().bumpLevel();
        return Unit.INSTANCE;
    }
}
