/*
 * Lazily creates one FirebaseAnalytics instance shared by every caller in the process, using
 * double-checked locking. The volatile field makes a published instance visible to other threads,
 * and the lock lets only one thread create it. FirebaseApp must already be initialized, or
 * FirebaseApp.getInstance throws.
 */
package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProvider {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        if (AnalyticsProvider.analytics == null) {
            synchronized (lock) {
                // This second check stops a thread that waited on the lock from creating another
                // instance.
                if (AnalyticsProvider.analytics == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    AnalyticsProvider.analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.analytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
