package app.spam;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;

import app.system.util.SettingsKt;

import app.state.SpamState;

import zf.d1_2;
import zf.f_2;

import qf.Lambda;

import pf.Function0;

import df.Unit;

public final class ProcessLambda extends Lambda implements Function0 {
    public final Activity activity;
    public final SpamViewModel model;

    public ProcessLambda(Activity activity, SpamViewModel spamViewModel) {
        super(0);
        this.activity = activity;
        this.model = spamViewModel;
    }

    @Override // pf.Function0
    public final Object invoke() {
        // Does nothing unless notification listener access is enabled, so the list is loaded only
        // once access is granted.
        if (SettingsKt.isNotificationListenerEnabled(this.activity)) {
            this.model.loadSpamList(this.activity);
            this.model.listState.setValue(SpamState.INTER);
            f_2.g(ViewModelKt.getViewModelScope(this.model), null, 0, new EventStoreDefaults(this.activity, null), 3);
            d1_2 job = this.model.pendingJob;
            if (job != null) {
                job.a(null);
            }
            // The pending job is dropped here, so a later run finds none.
            this.model.pendingJob = null;
        }
        return Unit.a;
    }
}
