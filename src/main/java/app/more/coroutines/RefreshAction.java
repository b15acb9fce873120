/*
 * No-argument Kotlin function that calls bumpLevel on the fragment's MoreViewModel. The model is
 * looked up at invoke time, not at construction. OpenLinkAction runs it before navigating.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction
        extends Lambda
        implements Function0 {
    public final MoreFragment fragment;

    public RefreshAction(MoreFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getMoreViewModel().bumpLevel();
        return Unit.INSTANCE;
    }
}
