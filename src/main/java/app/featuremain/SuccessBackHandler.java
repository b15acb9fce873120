package app.featuremain;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import ads.coroutines.AdController;

/**
 * Stateless and shared as one instance. On the success screen it shows an ad first and leaves
 * navigation to the callback given to show.
 */
public final class SuccessBackHandler extends qf.m_2 implements pf.l_2 {
    public static final SuccessBackHandler INSTANCE = new SuccessBackHandler();

    public SuccessBackHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        qf.l_2.i(successFragment, "$this$openSuccessScreen");
        AdController adController = successFragment.getViewModel().adController;
        FragmentActivity requireActivity = successFragment.requireActivity();
        qf.l_2.h(requireActivity, "requireActivity()");
        // Premium routing happens only inside this callback, after the ad controller invokes it.
        adController.show(requireActivity, new SuccessNavigationAction(successFragment));
        return df.t_2.a;
    }
}
