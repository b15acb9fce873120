/*
 * Zero-argument callback that calls goBack on its SuccessFragment; ShowSuccessAction registers it
 * with the AdController after marking the scan as Success.
 */
package app.feature.flow;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessExitAction extends Lambda<Unit>
        implements Function0<Unit> {
    public final SuccessFragment successFragment;

    public SuccessExitAction(SuccessFragment successFragment) {
        super(0);
        this.successFragment = successFragment;
    }

    @Override
    public final Unit invoke() {
        this.successFragment.goBack();
        return Unit.INSTANCE;
    }
}
