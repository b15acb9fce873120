/*
 * Click listener that triggers the host activity's back navigation from one of two fragment types,
 * chosen by an integer tag given at construction.
 */
package app.featuremain;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.network.NetworkFragment;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ViewBindingFragment fragment;
    public final int type;

    public BackButtonClickListener(ViewBindingFragment viewBindingFragment, int i) {
        this.type = i;
        this.fragment = viewBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 means the fragment is a FeatureMainFragment, and every other value means a
        // NetworkFragment, so a mismatched pair throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                FeatureMainFragment featureMainFragment = (FeatureMainFragment) this.fragment;
                int i = FeatureMainFragment.featureId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureMainFragment, "this$0");
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // first; the default back behaviour applies only if none of them handles it.
                featureMainFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                NetworkFragment networkFragment = (NetworkFragment) this.fragment;
                int i2 = NetworkFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkFragment, "this$0");
                networkFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
