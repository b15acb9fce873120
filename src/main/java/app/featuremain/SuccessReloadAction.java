/*
 * Holds a success fragment and calls its goBack when run; OpenSuccessScreenAction hands it to the
 * ad controller after choosing the next state.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class SuccessReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SuccessFragment fragment;

    public SuccessReloadAction(SuccessFragment successFragment) {
        super(0);
        this.fragment = successFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
