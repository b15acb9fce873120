/*
 * No-argument callback that calls goBack on the success fragment it holds. OpenSuccessScreenAction
 * passes it to the ad controller's show call.
 */
package ui.confidential;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final SuccessFragment fragment;

    public SuccessRefreshAction(SuccessFragment successFragment) {
        super(0);
        this.fragment = successFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.goBack();
        return Unit.INSTANCE;
    }
}
