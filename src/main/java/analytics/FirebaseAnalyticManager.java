package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import p3.b2_2;
import p3.k2_2;

import app.analytics.AnalyticsProvider;

public final class FirebaseAnalyticManager {
    public FirebaseAnalytics analytics;

    /**
     * The analytics instance is fetched from AnalyticsProvider on first call, then cached in the
     * field.
     */
    public final void logEvent(String name, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics == null) {
            firebaseAnalytics = AnalyticsProvider.getAnalytics();
        }
        this.analytics = firebaseAnalytics;
        // Queue the event directly on the SDK's internal client.
        k2_2 client = firebaseAnalytics.a;
        client.b(new b2_2(client, null, name, bundle, false));
    }
}
