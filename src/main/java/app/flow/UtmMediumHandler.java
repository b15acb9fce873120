/*
 * Receives a UTM medium string and starts two coroutines in MainActivity's lifecycle scope:
 * SdkInitNameJob gets the activity and the medium, SdkInitSecondJob only the activity. Both use
 * CoroutineStart.DEFAULT with no extra context, so they are scheduled right away and run
 * independently; the second does not wait for the first to finish.
 */
package app.flow;

import androidx.lifecycle.LifecycleOwnerKt;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handler for UTM medium initialization.
 */
public final class UtmMediumHandler extends Lambda implements Function1 {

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
        // A non-String value fails the cast, and a null one fails the check below with a
        // NullPointerException, so neither job is launched in those cases.
        String utmMedium = (String) value;
        Intrinsics.checkNotNullParameter(utmMedium, "utmMedium");
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this.activity),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SdkInitNameJob(
                        this.activity,
                        utmMedium,
                        null
                ));
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this.activity),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SdkInitSecondJob(
                        this.activity,
                        null
                ));
        return Unit.INSTANCE;
    }
}
