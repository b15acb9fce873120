/*
 * Tick callback that does nothing while an ad is visible. Otherwise it launches
 * ScheduledCheckCoroutine in the view model scope once progress has reached 1000, and then
 * advances progress on every such call.
 */
package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

public final class ScheduledCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMoreViewModel viewModel;
    public final Context context;

    public ScheduledCheckAction(FeatureMoreViewModel featureMoreViewModel, Context context) {
        super(0);
        this.viewModel = featureMoreViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        FeatureMoreViewModel featureMoreViewModel = this.viewModel;
        if (!featureMoreViewModel.isAdVisible) {
            Context context = this.context;
            // The check reads progress before advanceProgress runs. So a call that sees 990 only
            // advances it, and the launch waits for a later call that reads 1000 or more.
            if (featureMoreViewModel.progress >= 1000) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(featureMoreViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduledCheckCoroutine(featureMoreViewModel, context, null));
            }
            FeatureMoreViewModel.advanceProgress(this.viewModel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
