/*
 * Turns a Boolean flow into a StateFlow in a ViewModel's scope, and drives the all-files-access
 * request. The request opens the settings screen, then hands a check to launchDelayed with 500 and
 * true. The check stops its job once access is granted or the activity is destroyed. On grant, it
 * launches a RequestStorageAccessCoroutine in the ViewModel scope.
 */
package app.ui.common;

import android.app.Activity;
import android.os.Environment;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.more.tutorial.TutorialActivity;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.system.util.SettingsKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class StoragePermissionUtils {
    // The poll started by the latest request, so a new request replaces it.
    private static Job pollJob;
    /**
     * Sharing starts eagerly and the state holds true until the flow emits. Collectors therefore
     * see true before the first real value arrives.
     */
    public static final StateFlow<Boolean> stateInViewModel(ViewModel viewModel, Flow<Boolean> flow) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        Intrinsics.checkNotNullParameter(flow, "flow");
        return FlowKt.stateIn(flow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), Boolean.TRUE);
    }

    @RequiresApi(30)
    public static final void requestAllFilesAccess(final ViewModel viewModel, final Activity activity) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        SettingsKt.openAllFilesAccessSettings(activity, TutorialActivity.class);
        // jobRef lets the check cancel the job that runs it. It is filled only after launchDelayed
        // returns, so a check that fires before then finds null and cancels nothing.
        final Ref.ObjectRef<Job> jobRef = new Ref.ObjectRef<>();
        // Polls until all-files access is granted or the activity is destroyed, then stops its own timer job.
        final class StorageCheck extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public final Unit invoke() {
                boolean granted = Environment.isExternalStorageManager();
                if (granted || activity.isDestroyed()) {
                    if (granted) {
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestStorageAccessCoroutine(activity, null));
                    }
                    Job job = jobRef.element;
                    if (job != null) {
                        job.cancel(null);
                    }
                    jobRef.element = null;
                }
                return Unit.INSTANCE;
            }

            StorageCheck() {
                super(0);
            }
        }
        // The job from an earlier request is cancelled first, so repeated calls do not leave
        // several checks running. Cancelling a job that has already finished has no effect.
        if (pollJob != null) {
            pollJob.cancel(null);
        }
        jobRef.element = TimerUtilsKt.launchDelayed(ViewModelKt.getViewModelScope(viewModel), 500L, kotlinx.coroutines.Dispatchers.getMain(), true, new StorageCheck());
        pollJob = jobRef.element;
    }
}
