package config;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a fetch succeeds: publishes the A/B test type now in effect on the repository's flow.
 */
public final class ConfigFetchListener extends Lambda implements Function1 {
    /**
     * The Remote Config key of the A/B test type.
     */
    public static final String KEY_AB_TEST_TYPE = "ab_test_type";

    public final ConfigRepository repository;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigFetchListener(ConfigRepository repository, FirebaseRemoteConfig remoteConfig) {
        super(1);
        this.repository = repository;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invoke(Object activated) {
        // activated is false when the fetched values equal the ones already active.
        Log.d("FirebaseABTestManager", "Remote config fetched, activated: " + activated);
        this.repository.flow.setValue(this.remoteConfig.getString(KEY_AB_TEST_TYPE));
        return Unit.INSTANCE;
    }
}
