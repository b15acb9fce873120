/*
 * Zero-argument callback that returns from a SuccessFragment by calling its goBack;
 * OpenSuccessScreenAction registers it with the AdController after setting the scan state.
 */
package app.feature.flow;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessDismissAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final SuccessFragment successFragment;

    public SuccessDismissAction(SuccessFragment successFragment) {
        super(0);
        this.successFragment = successFragment;
    }

    @Override
    public final Unit invoke() {
        this.successFragment.goBack();
        return Unit.INSTANCE;
    }
}
