/*
 * Exposes the A/B test manager to the UI layer as a lifecycle-aware ViewModel, and keeps the
 * manager's flow in its own field, read once at construction.
 */
package analytics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ABTestViewModel
        extends ViewModel {
    public final FirebaseABTestManager abTestManager;
    public final Flow flow;

    public ABTestViewModel(FirebaseABTestManager firebaseABTestManager) {
        Intrinsics.checkNotNullParameter(firebaseABTestManager, "firebaseABTestManager");
        this.abTestManager = firebaseABTestManager;
        this.flow = firebaseABTestManager.flow;
    }
}
