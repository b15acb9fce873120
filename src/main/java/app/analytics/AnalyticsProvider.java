package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import d5.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProvider {
    /**
     * volatile is required for double-checked locking, so readers outside the lock see a fully
     * built instance.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getFirebaseAnalytics() {
        if (AnalyticsProvider.analytics == null) {
            synchronized (lock) {
                // Checked again under the lock so two racing threads cannot both create the
                // instance.
                if (AnalyticsProvider.analytics == null) {
                    e_2 firebaseApp = e_2.c();
                    firebaseApp.a();
                    AnalyticsProvider.analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.analytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
