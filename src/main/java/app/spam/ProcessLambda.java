/*
 * Callback that starts spam processing only when notification listener access is enabled. It loads
 * the spam list, moves the list state to INTER, launches SpamMainLauncher in the view model's
 * scope and cancels any pending job. When access is off it returns with no side effects.
 */
package app.spam;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamViewModel;

import app.system.util.SettingsKt;

import app.state.SpamState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessLambda extends Lambda implements Function0 {
    public final Activity activity;
    public final SpamViewModel model;

    public ProcessLambda(Activity activity, SpamViewModel spamViewModel) {
        super(0);
        this.activity = activity;
        this.model = spamViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (SettingsKt.isNotificationListenerEnabled(this.activity)) {
            this.model.loadSpamList(this.activity);
            this.model.listState.setValue(SpamState.INTER);
            // The coroutine is tied to the view model's scope, so it is cancelled when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpamMainLauncher(this.activity));
            Job job = this.model.pendingJob;
            if (job != null) {
                // Any earlier pending job is cancelled and its reference dropped; a null job is
                // skipped.
                job.cancel(null);
            }
            this.model.pendingJob = null;
        }
        return Unit.INSTANCE;
    }
}
