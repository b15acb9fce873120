/*
 * No-argument Kotlin function bound to a MoreFragment; invoking it passes the fragment and a
 * ResetAction to FragmentUtilsKt.runAndNavigateNext, leaving to that helper when the level bump
 * runs.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.common.FragmentUtilsKt;

public final class ConfirmResetAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public ConfirmResetAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        FragmentUtilsKt.runAndNavigateNext(this.fragment, new ResetAction(this.fragment));
        return Unit.INSTANCE;
    }
}
