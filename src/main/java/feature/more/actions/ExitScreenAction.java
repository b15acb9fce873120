/*
 * No-argument callback that starts the fragment's progress animation and then runs the activity's
 * back-press handling to leave the screen.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitScreenAction extends Lambda implements Function0 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke() {
        FeatureMoreFragment.startProgressAnimation(this.fragment);
        // requireActivity throws if the fragment is detached, so this must run while the fragment
        // is still attached to an activity.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    public ExitScreenAction(FeatureMoreFragment featureMoreFragment) {
        super(0);
        this.fragment = featureMoreFragment;
    }
}
