/*
 * Concrete callback whose taskSource is the TaskCompletionSource that
 * AppSetIdCallbackStub.onTransact completes with the app set ID or an error.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallback extends TaskCallbackBase {

    public final TaskCompletionSource taskSource;

    public TaskCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }
}
