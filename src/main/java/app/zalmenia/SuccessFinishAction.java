package app.zalmenia;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

public final class SuccessFinishAction extends qf.m_2 implements pf.a_2 {
    public final SuccessFragment fragment;

    public SuccessFinishAction(SuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return df.t_2.a;
    }
}
