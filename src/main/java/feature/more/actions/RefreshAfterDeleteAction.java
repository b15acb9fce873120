package feature.more.actions;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.system.util.SettingsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the main view model's stored flag into hasFeatureData before starting the progress
 * animation, so the state is set first. run() opens the app's system settings page, then starts
 * RefreshCoroutine in the fragment's lifecycle scope, so that work ends with the fragment's lifecycle.
 */
public final class RefreshAfterDeleteAction extends Lambda implements Function0 {
    public final FeatureMoreFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().hasFeatureData.setValue(this.fragment.getMainViewModel().getStoredFlag());
        FeatureMoreFragment.startProgressAnimation(this.fragment);
        return Unit.INSTANCE;
    }

    public RefreshAfterDeleteAction(FeatureMoreFragment featureMoreFragment) {
        super(0);
        this.fragment = featureMoreFragment;
    }

    public final void run() {
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        SettingsKt.openAppSettings(requireContext);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this.fragment, null));
    }
}
