package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the main view model's stored flag into hasFeatureData before starting the progress
 * animation, so the state is set first.
 */
public final class RefreshAfterDeleteAction extends Lambda implements Function0 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().hasFeatureData.setValue(this.fragment.getMainViewModel().getStoredFlag());
        FeatureMoreFragment.startProgressAnimation(this.fragment);
        return Unit.INSTANCE;
    }

    public RefreshAfterDeleteAction(FeatureMoreFragment featureMoreFragment) {
        super(0);
        this.fragment = featureMoreFragment;
    }
}
