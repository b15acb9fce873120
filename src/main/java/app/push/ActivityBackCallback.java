package app.push;

import androidx.activity.OnBackPressedCallback;

import df.t_2;

public final class ActivityBackCallback extends qf.m_2 implements pf.l_2 {
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final ActivityBackCallback INSTANCE = new ActivityBackCallback();

    public ActivityBackCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an OnBackPressedCallback; the body takes no other action before
        // returning t_2.a.
        qf.l_2.i((OnBackPressedCallback) obj, "$this$addCallback");
        return t_2.a;
    }
}
