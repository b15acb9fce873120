package config;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import analytics.AbTestProfileUpdater;

/**
 * Runs after the fetch, successful or not. A failed fetch leaves the values already in effect
 * (last activated, else the in-app defaults), which then go on the repository's flow; the A/B test
 * type on the flow goes into the AppMetrica profile.
 */
public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final AbTestProfileUpdater updater;
    public final FirebaseRemoteConfig remoteConfig;
    public final ConfigRepository repository;

    public ConfigCompleteListener(AbTestProfileUpdater updater, FirebaseRemoteConfig remoteConfig, ConfigRepository repository) {
        this.updater = updater;
        this.remoteConfig = remoteConfig;
        this.repository = repository;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            Log.w("FirebaseABTestManager", "Remote config fetch failed", task.getException());
            this.repository.flow.setValue(this.remoteConfig.getString(ConfigFetchListener.KEY_AB_TEST_TYPE));
        }
        this.updater.invoke(this.repository.flow.getValue());
    }
}
