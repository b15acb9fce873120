package work;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerExt {
    private WorkManagerExt() {
    }

    /**
     * Enqueues the periodic request as plain work, under no unique name.
     */
    public static void enqueuePeriodic(WorkManager workManager, PeriodicWorkRequest request) {
        Intrinsics.checkNotNullParameter(workManager, "<this>");
        workManager.enqueue(request);
    }
}
