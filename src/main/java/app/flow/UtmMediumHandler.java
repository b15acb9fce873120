package app.flow;

import androidx.lifecycle.LifecycleOwnerKt;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import core.Unit;
import functions.Function1;
import launcher.CoroutineBuilders;
import runtime.ArityLambda;
import runtime.Intrinsics;

/**
 * Handler for UTM medium initialization.
 */
public final class UtmMediumHandler extends ArityLambda implements Function1 {

    public final MainActivity activity;

    /**
     * @param activity the MainActivity instance
     */
    public UtmMediumHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        String utmMedium = (String) value;
        // A null utmMedium throws here, before either job is launched.
        Intrinsics.checkNotNullParameter(utmMedium, "utmMedium");
        // The two jobs are launched independently on the activity's lifecycle scope. They run with
        // no ordering between them and are cancelled with the lifecycle.
        CoroutineBuilders.launch(
                LifecycleOwnerKt.getLifecycleScope(this.activity),
                null,
                0,
                new SdkInitNameJob(
                        this.activity,
                        utmMedium,
                        null
                ),
                3);
        CoroutineBuilders.launch(
                LifecycleOwnerKt.getLifecycleScope(this.activity),
                null,
                0,
                new SdkInitSecondJob(
                        this.activity,
                        null
                ),
                3);
        return Unit.INSTANCE;
    }
}
