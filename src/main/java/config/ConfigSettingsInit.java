package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Remote Config settings of the analytics set-up: a fetch reaches the server at most once an hour.
 */
public final class ConfigSettingsInit extends Lambda implements Function1 {
    public static final ConfigSettingsInit INSTANCE = new ConfigSettingsInit();

    public ConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        ((FirebaseRemoteConfigSettings.Builder) builder).setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
