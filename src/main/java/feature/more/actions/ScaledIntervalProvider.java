/*
 * Supplier that returns five times the view model's progress increment, reading it again on each
 * call. For example, an increment of 4 returns 20.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

public final class ScaledIntervalProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMoreViewModel viewModel;

    public ScaledIntervalProvider(FeatureMoreViewModel featureMoreViewModel) {
        super(0);
        this.viewModel = featureMoreViewModel;
    }

    @Override
    public final Object invoke() {
        return 5 * this.viewModel.getProgressIncrement();
    }
}
