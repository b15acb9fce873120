/*
 * Logs named Firebase Analytics events. On first use it fetches the FirebaseAnalytics instance
 * from AnalyticsProvider, then caches it in the analytics field so later calls reuse it.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsProvider;

public final class FirebaseAnalyticManager {
    public FirebaseAnalytics analytics;

    public final void logEvent(String name, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics == null) {
            firebaseAnalytics = AnalyticsProvider.getAnalytics();
        }
        this.analytics = firebaseAnalytics;
        firebaseAnalytics.logEvent(name, bundle);
    }
}
