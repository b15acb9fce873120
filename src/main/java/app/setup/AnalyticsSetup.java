/*
 * Given a UTM medium string, decides from the view model's traffic source whether the install is
 * organic and, if not, does a one-time setup through the A/B test manager. That setup marks the
 * manager enabled, initializes Firebase, subscribes to a messaging topic for the device's hour
 * offset, and requests a token. It then loads or creates a persisted user UUID, sets it as the
 * analytics user ID, and starts a remote config fetch whose listeners feed the config repository
 * and the A/B profile updater. Whatever path is taken, the medium is then passed on to the wrapped
 * callback.
 */
package app.setup;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.ecosystem_sdk.EcosystemViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import firebase.FirebaseAppHelper;

import kotlin.Unit;

import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import analytics.AbTestProfileUpdater;
import analytics.FirebaseABTestManager;

import config.ConfigCompleteListener;
import config.ConfigFetchListener;
import config.ConfigRepository;
import config.ConfigSettingsInit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import prefs.PrefsHelper;

import install.referrer.TrafficSource;

import app.analytics.AnalyticsProvider;

// For non-organic installs, sets up messaging, analytics and remote config once; then forwards the UTM medium.
public final class AnalyticsSetup extends Lambda implements Function1 {

    /**
     * Callback that receives the UTM medium after any setup has been started; it runs on every
     * invocation.
     */
    public final Function1<String, Unit> onUtmMedium;

    @Override
    public final Object invoke(Object o) {
        String utmMedium = (String) o;
        // Only a traffic type of exactly ORGANIC skips setup, so any other type, including other
        // non-paid values, triggers it.
        boolean organic = (this.viewModel.sourceHolder.source.trafficType == TrafficSource.TrafficType.ORGANIC);
        if (!organic) {
            FirebaseABTestManager manager = this.viewModel.abTestViewModel.abTestManager;
            // The enabled flag is set before any work, so a second invocation on the same manager
            // skips the whole block even if the first one's async tasks have not finished.
            if (!manager.enabled) {
                manager.enabled = true;
                FirebaseAppHelper.initializeApp(this.application);
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                // The offset is in milliseconds and 3.6E06 is milliseconds per hour; the cast
                // truncates toward zero, so +5:30 gives 5 and -3:30 gives -3.
                int hoursOffset = (int) (TimeZone.getDefault().getOffset(new Date().getTime()) / 3.6E06);
                // Offsets outside -11..14 hours fall back to zone 0
                int timeZone = (-11 <= hoursOffset && hoursOffset < 15) ? hoursOffset : 0;
                // For example, an offset of -5 yields the topic "timeZone-5".
                String topic = "timeZone" + timeZone;
                // Subscription and token requests run asynchronously; their results are only
                // logged, and a failure does not stop the rest of the setup.
                messaging.subscribeToTopic(topic)
                        .addOnCompleteListener(task -> Log.d("FirebaseABTestManager",
                                "Time zone topic " + timeZone + " subscribed: " + task.isSuccessful()));
                messaging.getToken()
                        .addOnCompleteListener(task -> Log.d("FirebaseABTestManager",
                                "Messaging token received: " + task.isSuccessful()));
                PrefsHelper prefsHelper = PrefsHelper.Companion.getInstance(this.application);
                SharedPreferences preferences = prefsHelper.prefs;
                String userUuid;
                // A missing preferences object, a missing key, or a null stored value all end up
                // as the empty string, which then triggers UUID creation.
                if (preferences == null || (userUuid = preferences.getString("userUuid", "")) == null) {
                    userUuid = "";
                }
                Log.w("SharedPrefUrils", "userUuid get: value = " + userUuid);
                manager.userId = userUuid;
                // A fresh random UUID is stored with apply(), which writes asynchronously, so
                // later runs reuse the same ID.
                if (userUuid.equals("")) {
                    String newUuid = UUID.randomUUID().toString();
                    manager.userId = newUuid;
                    Log.w("SharedPrefUrils", "userUuid set: value = " + newUuid);
                    SharedPreferences storedPreferences = prefsHelper.prefs;
                    if (storedPreferences != null) {
                        SharedPreferences.Editor editor = storedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor updated = editor.putString("userUuid", newUuid);
                            if (updated != null) {
                                updated.apply();
                            }
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                // Uses the manager's field, which now holds either the stored UUID or the newly
                // created one.
                analytics.setUserId(manager.userId);
                ConfigRepository repository = manager.configRepository;
                AbTestProfileUpdater updater = new AbTestProfileUpdater(manager);
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                // The settings builder is configured before build() so that the fetch interval and
                // other settings apply to the fetch below.
                ConfigSettingsInit.INSTANCE.invoke(builder);
                remoteConfig.setConfigSettingsAsync(builder.build());
                // Defaults come from the app's XML resource
                remoteConfig.setDefaultsAsync(2132148231);
                ConfigFetchListener fetchListener = new ConfigFetchListener(repository, remoteConfig);
                // The success listener gets the activation boolean, while the completion listener
                // runs on success or failure and hands the outcome to the A/B profile updater.
                remoteConfig.fetchAndActivate()
                        .addOnSuccessListener(activated -> fetchListener.invoke(activated))
                        .addOnCompleteListener(new ConfigCompleteListener(updater, remoteConfig, repository));
            }
        }
        // Reached on every path: organic installs, already-enabled managers and first-time setup.
        onUtmMedium.invoke(utmMedium);
        return Unit.INSTANCE;
    }
    public final EcosystemViewModel viewModel;
    public final Application application;

    /**
     * The super(1) call declares an arity of one to the Kotlin lambda base; the callback is cast
     * from a wildcard type, and the cast is unchecked.
     */
    public AnalyticsSetup(EcosystemViewModel vm, Application app, Function1<? super String, Unit> onUtmMedium) {
        super(1);
        this.viewModel = vm;
        this.application = app;
        this.onUtmMedium = (Function1<String, Unit>) onUtmMedium;
    }
}
