package app.zalmenia;

import androidx.core.os.BundleKt;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import app.ui.common.FragmentUtilsKt;

public final class SuccessBundleAction extends qf.m_2 implements pf.a_2 {
    public final SuccessFragment fragment;

    public SuccessBundleAction(SuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SuccessFragment successFragment = this.fragment;
        df.g_2[] pairArr = new df.g_2[2];
        pairArr[0] = new df.g_2<>("IS_GAME", Boolean.TRUE);
        pairArr[1] = new df.g_2<>("MORE_SCREEN", Boolean.TRUE);
        FragmentUtilsKt.navigateToFeature(successFragment, BundleKt.bundleOf(pairArr));
        return df.t_2.a;
    }
}
