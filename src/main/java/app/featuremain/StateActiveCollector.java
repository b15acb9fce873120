/*
 * Coroutine body that starts the feature run: it gets the fragment's feature view model and
 * activity, then calls runFeature with that activity.
 */
package app.featuremain;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment$stateActive$1$1", f = "FeatureMainFragment.kt", l = {}, m = "invokeSuspend")
public final class StateActiveCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FeatureMainFragment fragment;

    public StateActiveCollector(FeatureMainFragment featureMainFragment, kotlin.coroutines.Continuation<? super StateActiveCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = featureMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StateActiveCollector(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutine classes here, invoke returns the body's own result, which is
        // Unit whenever the body completes, since the body never suspends.
        return ((StateActiveCollector) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the coroutine was resumed with a failure result, so
        // runFeature is not reached in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        FeatureMainFragment fragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = fragment.getFeatureViewModel();
        // requireActivity throws IllegalStateException if the fragment is detached when this body
        // runs; runFeature is then skipped and the coroutine fails.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        featureViewModel.runFeature(requireActivity);
        return kotlin.Unit.INSTANCE;
    }
}
