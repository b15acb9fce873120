/*
 * No-argument Kotlin function bound to a MoreFragment. Invoking it only passes that fragment to a
 * FragmentUtilsKt helper and returns Unit, touching neither the view model nor its items.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.common.FragmentUtilsKt;

public final class ShowDialogAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public ShowDialogAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        FragmentUtilsKt.openGamezopInCustomTab(this.fragment);
        return Unit.INSTANCE;
    }
}
