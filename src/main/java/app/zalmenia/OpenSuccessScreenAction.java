package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class OpenSuccessScreenAction extends qf.m_2 implements pf.l_2 {
    public static final OpenSuccessScreenAction INSTANCE = new OpenSuccessScreenAction();

    public OpenSuccessScreenAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object screen) {
        SuccessFragment successFragment = (SuccessFragment) screen;
        qf.l_2.i(successFragment, "$this$openSuccessScreen");
        // SuccessBundleAction, the navigation with its flags, is handed to adController.show as
        // the follow-up action.
        successFragment.getViewModel().adController.show(successFragment.requireActivity(), new SuccessBundleAction(successFragment));
        return df.t_2.a;
    }
}
