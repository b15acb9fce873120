package app.featuremain;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

/**
 * Coroutine body that starts the feature with the fragment's activity. It has no suspension
 * points, so it completes in a single step.
 */
@jf.e_2(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment$stateActive$1$1", f = "FeatureMainFragment.kt", l = {}, m = "invokeSuspend")
public final class StateActiveCollector extends jf.i_2 implements pf.p_2 {
    public final FeatureMainFragment fragment;

    public StateActiveCollector(FeatureMainFragment featureMainFragment, hf.d_2<? super StateActiveCollector> continuation) {
        super(2, (hf.d_2) continuation);
        this.fragment = featureMainFragment;
    }

    @Override
    public final hf.d_2<df.t_2> create(Object obj, hf.d_2<?> continuation) {
        return (hf.d_2<df.t_2>) (hf.d_2) new StateActiveCollector(this.fragment, (hf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once. The scope argument
        // is not used.
        return ((StateActiveCollector) (Object) create((zf.c0_2) obj, (hf.d_2) obj2)).invokeSuspend(df.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.android.billingclient.api.z_2.k(obj);
        FeatureMainFragment fragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = fragment.getFeatureViewModel();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        qf.l_2.h(requireActivity, "requireActivity()");
        featureViewModel.runFeature(requireActivity);
        return df.t_2.a;
    }
}
