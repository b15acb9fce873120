/*
 * When the view model reports no ad visible, this runs the supplied timeout callback. If results
 * are present, it also replaces the view model's load job with a ScheduledCheckAction delayed on
 * the main dispatcher.
 */
package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.ui.common.TimerUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

public final class DebouncedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMoreViewModel viewModel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onTimeout;
    public final Context context;

    public DebouncedAction(FeatureMoreViewModel featureMoreViewModel, kotlin.jvm.functions.Function0<kotlin.Unit> function0, Context context) {
        super(0);
        this.viewModel = featureMoreViewModel;
        this.onTimeout = function0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (!this.viewModel.isAdVisible) {
            this.onTimeout.invoke();
            if (this.viewModel.resultsLiveData.getValue() != null) {
                FeatureMoreViewModel featureMoreViewModel = this.viewModel;
                Context context = this.context;
                kotlinx.coroutines.Job job = featureMoreViewModel.loadJob;
                // Cancelling the previous job first means repeated calls restart the scheduled
                // check instead of stacking several checks on the same view model.
                if (job != null) {
                    job.cancel(null);
                }
                featureMoreViewModel.loadJob = TimerUtilsKt.launchDelayed(ViewModelKt.getViewModelScope(featureMoreViewModel), 2L, kotlinx.coroutines.Dispatchers.getMain(), true, new ScheduledCheckAction(featureMoreViewModel, context));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
