/*
 * Injects the owning BaseTopPushActivity through its generated component on the first context
 * event, setting the injected flag first so later events skip injection.
 */
package app.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.aldenex.smartcleaner.presentation.notification.activity.TopPushActivity;

public final class TopPushContextListener implements OnContextAvailableListener {
    public final BaseTopPushActivity owner;

    public TopPushContextListener(BaseTopPushActivity baseTopPushActivity) {
        this.owner = baseTopPushActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseTopPushActivity baseTopPushActivity = this.owner;
        if (!baseTopPushActivity.injected) {
            baseTopPushActivity.injected = true;
            // generatedComponent() creates the component manager on first use.
            TopPushInjector injector = (TopPushInjector) baseTopPushActivity.generatedComponent();
            // The casts require the owner to be a TopPushActivity and the component to implement
            // TopPushInjector; otherwise ClassCastException is thrown.
            TopPushActivity topPushActivity = (TopPushActivity) baseTopPushActivity;
            injector.inject(topPushActivity);
        }
    }
}
