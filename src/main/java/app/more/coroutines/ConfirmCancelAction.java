/*
 * No-argument Kotlin function bound to a MoreFragment: when invoked it passes the fragment and a
 * RefreshAfterCancelAction to FragmentUtilsKt.performAndRun, leaving to that helper when the level
 * bump runs.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.common.FragmentUtilsKt;

public final class ConfirmCancelAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public ConfirmCancelAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        FragmentUtilsKt.performAndRun(this.fragment, new RefreshAfterCancelAction(this.fragment));
        return Unit.INSTANCE;
    }
}
