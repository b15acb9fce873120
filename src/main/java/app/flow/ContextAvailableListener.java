/*
 * Runs Hilt member injection on the activity the first time its context becomes available.
 * HiltBaseActivity registers this listener in its constructor and owns the injected flag read
 * here.
 */
package app.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.aldenex.smartcleaner.presentation.activity.MainActivity;

/**
 * Implementation of {@link OnContextAvailableListener} to inject when the context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    public final HiltBaseActivity activityRef;

    public ContextAvailableListener(HiltBaseActivity activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activityRef;
        // The flag is set before injecting so later context callbacks skip injection; the casts
        // fail with ClassCastException if the activity is not a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            MainActivityInjector injector = (MainActivityInjector) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
            injector.inject(mainActivity);
        }
    }
}
