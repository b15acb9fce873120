/*
 * Carries the suspended state of MainActivityViewModel.getNotificationList: it stores the resumed
 * value in result and re-enters the static method with itself, so the view model and labelIndex
 * survive between steps.
 */
package app.flow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for MainActivityViewModel.getNotificationList.
 */
@DebugMetadata(
        c = "com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel",
        f = "MainActivityViewModel.kt",
        l = {427},
        m = "getNotificationList"
)
public final class NotificationListContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public final MainActivityViewModel viewModel;

    public NotificationListContinuation(
            MainActivityViewModel viewModel,
            Continuation<? super NotificationListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so a label of 1 reads 0x80000001 and
        // the low bits still name where to resume.
        labelIndex |= Integer.MIN_VALUE;
        return MainActivityViewModel.getNotificationList(viewModel, this);
    }
}
