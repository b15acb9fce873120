package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.ui.common.TimerUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

/**
 * Runs onTimeout unless an ad is visible, then reschedules the delayed check.
 */
public final class DebouncedAction extends qf.m_2 implements pf.a_2 {
    public final FeatureMoreViewModel viewModel;
    public final pf.a_2<df.t_2> onTimeout;
    public final Context context;

    public DebouncedAction(FeatureMoreViewModel featureMoreViewModel, pf.a_2<df.t_2> function0, Context context) {
        super(0);
        this.viewModel = featureMoreViewModel;
        this.onTimeout = function0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // While isAdVisible is true nothing happens, including the timeout callback.
        if (!this.viewModel.isAdVisible) {
            this.onTimeout.invoke();
            // The check is rescheduled only when resultsLiveData already holds a value.
            if (this.viewModel.resultsLiveData.getValue() != null) {
                FeatureMoreViewModel featureMoreViewModel = this.viewModel;
                Context context = this.context;
                zf.d1_2 job = featureMoreViewModel.loadJob;
                if (job != null) {
                    job.a(null);
                }
                // The new job handle overwrites loadJob, so only the latest scheduling is tracked.
                featureMoreViewModel.loadJob = TimerUtilsKt.delayWithDefaults(ViewModelKt.getViewModelScope(featureMoreViewModel), 2L, null, new ScheduledCheckAction(featureMoreViewModel, context), 12);
            }
        }
        return df.t_2.a;
    }
}
