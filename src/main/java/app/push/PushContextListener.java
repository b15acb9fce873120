/*
 * Injects the owning BasePushActivity through its generated component once a context is available,
 * setting the injected flag first so later context events do nothing.
 */
package app.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;

public final class PushContextListener implements OnContextAvailableListener {
    public final BasePushActivity owner;

    public PushContextListener(BasePushActivity basePushActivity) {
        this.owner = basePushActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BasePushActivity basePushActivity = this.owner;
        if (!basePushActivity.injected) {
            basePushActivity.injected = true;
            // generatedComponent() creates the component manager on first use.
            ComponentInjector injector = (ComponentInjector) basePushActivity.generatedComponent();
            // Both casts assume the owner is a PushActivity and the component implements
            // ComponentInjector; otherwise ClassCastException is thrown.
            PushActivity activity = (PushActivity) basePushActivity;
            injector.inject(activity);
        }
    }
}
