/*
 * Holds the shared state read by the A/B test code: the metrica manager, the config repository and
 * its flow, a user ID, and an enabled flag. AbTestProfileUpdater reads appMetricaManager and
 * userId from here on each call.
 */
package analytics;

import kotlinx.coroutines.flow.Flow;

import config.ConfigRepository;

import kotlin.jvm.internal.Intrinsics;

import metrica.AppMetricaManager;

public final class FirebaseABTestManager {
    public final AppMetricaManager appMetricaManager;
    public final ConfigRepository configRepository;
    public boolean enabled;
    public final Flow flow;
    /**
     * Public and mutable, starting as an empty string.
     */
    public String userId = "";

    public FirebaseABTestManager(ConfigRepository configRepository, AppMetricaManager appMetricaManager) {
        // configRepository gets no explicit check but is dereferenced right below, so passing null
        // throws a NullPointerException.
        Intrinsics.checkNotNullParameter(appMetricaManager, "appMetricaManager");
        this.configRepository = configRepository;
        this.appMetricaManager = appMetricaManager;
        this.flow = configRepository.flow;
    }
}
