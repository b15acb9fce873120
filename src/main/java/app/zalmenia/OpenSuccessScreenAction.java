/*
 * Shows an ad through the success view model's ad controller and, through SuccessBundleAction,
 * navigates on to the next feature afterwards.
 */
package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class OpenSuccessScreenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one shared instance serves every success screen.
     */
    public static final OpenSuccessScreenAction INSTANCE = new OpenSuccessScreenAction();

    public OpenSuccessScreenAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object screen) {
        SuccessFragment successFragment = (SuccessFragment) screen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        // The activity and a callback bound to this fragment go to the ad controller; when the
        // callback runs depends on that controller.
        successFragment.getViewModel().adController.show(successFragment.requireActivity(), new SuccessBundleAction(successFragment));
        return kotlin.Unit.INSTANCE;
    }
}
