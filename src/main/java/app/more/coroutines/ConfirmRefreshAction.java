/*
 * No-argument Kotlin function bound to a MoreFragment; invoking it hands the fragment plus a
 * RefreshAfterDismissAction follow-up to FragmentUtilsKt.performWithResultAndRun and then returns
 * Unit.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.common.FragmentUtilsKt;

public final class ConfirmRefreshAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public ConfirmRefreshAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        FragmentUtilsKt.performWithResultAndRun(this.fragment, new RefreshAfterDismissAction(this.fragment));
        return Unit.INSTANCE;
    }
}
