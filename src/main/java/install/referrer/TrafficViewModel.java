/*
 * Resolves the install's traffic type once and passes its utm_medium to a callback supplied by the
 * caller. fetchTrafficType tries three sources in order: the values this view model already holds,
 * the "trafficType" entry in shared preferences, and a fresh Install Referrer query whose result
 * is saved. The TrafficSource given to the constructor is updated along the way. The callback gets
 * utmMedium either at once, from held or stored values, or later when the referrer answers.
 */
package install.referrer;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import prefs.PrefsHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import install.referrer.TrafficSource.TrafficType;

public final class TrafficViewModel extends ViewModel {
    /**
     * Null until a type has been resolved; once it is set, fetchTrafficType answers from memory.
     */
    public String trafficType;
    public final TrafficSource source;
    /**
     * Starts empty, so a referrer ERROR before any success reports "" to the callback.
     */
    public String utmMedium;

    public final void fetchTrafficType(Application application, Function1<? super String, Unit> callback) {
        // A previous call already resolved the type, from storage or from the referrer, so neither
        // is read again.
        if (trafficType != null) {
            callback.invoke(utmMedium);
            return;
        }

        PrefsHelper helper = PrefsHelper.Companion.getInstance(application);
        Objects.requireNonNull(helper);
        SharedPreferences prefs = helper.prefs;
        String tag = "SharedPrefUrils";
        String defaultValue = "";
        String s = "";
        Log.w(tag, "trafficType get: ");
        // A null prefs object and a missing key both end up as the empty string, which means no
        // type has been stored yet.
        String value = prefs != null ? prefs.getString("trafficType", defaultValue) : null;
        if (value != null) {
            s = value;
        }

        // Nothing stored, so ask the Install Referrer service. The local class below is the
        // callback that ReferrerReceiver invokes with the result.
        if (Intrinsics.areEqual(s, "")) {
            final class ReferrerCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object arg) {
                    Unit result;
                    TrafficType type = (TrafficType) arg;
                    Intrinsics.checkNotNullParameter(type, "it");
                    // Only a successful classification is kept and saved. On ERROR the fields are
                    // left as they were, so trafficType stays unset and a later fetch queries the
                    // referrer again.
                    if (type == TrafficType.ORGANIC || type == TrafficType.OTHER) {
                        TrafficSource trafficSource = source;
                        Objects.requireNonNull(trafficSource);
                        trafficSource.trafficType = type;
                        trafficType = type.name();
                        // Copies the medium from the enum constant, where ReferrerReceiver stored
                        // it just before invoking this callback.
                        utmMedium = type.utmMedium;
                        PrefsHelper target = helper;
                        String newValue = type.name();
                        Objects.requireNonNull(target);
                        Intrinsics.checkNotNullParameter(newValue, "value");
                        String message = "trafficType set: ";
                        Log.w(tag, message);
                        SharedPreferences typePrefs = target.prefs;
                        SharedPreferences.Editor editor;
                        if (typePrefs != null) {
                            editor = typePrefs.edit();
                        } else {
                            editor = null;
                        }

                        String key = "trafficType";
                        if (editor != null) {
                            editor = editor.putString(key, newValue);
                            if (editor != null) {
                                // apply updates the in-memory preferences at once but writes to
                                // disk in the background.
                                editor.apply();
                            }
                        }

                        target = helper;
                        newValue = type.utmMedium;
                        Objects.requireNonNull(target);
                        Intrinsics.checkNotNullParameter(newValue, "value");
                        Log.w(tag, "utmMedium set: ");
                        SharedPreferences mediumPrefs = target.prefs;
                        if (mediumPrefs != null) {
                            editor = mediumPrefs.edit();
                        } else {
                            editor = null;
                        }

                        key = "utmMedium";
                        if (editor != null) {
                            editor = editor.putString(key, newValue);
                            if (editor != null) {
                                editor.apply();
                            }
                        }

                        target = helper;
                        // Derived from the type just set on source, so it is true exactly for
                        // ORGANIC.
                        boolean isOrganic = source.trafficType == TrafficType.ORGANIC;
                        Objects.requireNonNull(target);
                        Log.w(tag, "isOrganic set: ");
                        SharedPreferences organicPrefs = target.prefs;
                        if (organicPrefs != null) {
                            editor = organicPrefs.edit();
                        } else {
                            editor = null;
                        }

                        key = "isOrganic";
                        if (editor != null) {
                            editor = editor.putBoolean(key, isOrganic);
                            if (editor != null) {
                                editor.apply();
                            }
                        }
                    }

                    // Runs for every result, ERROR included, in which case the caller gets the
                    // previous utmMedium ("" at first).
                    callback.invoke(utmMedium);
                    result = Unit.INSTANCE;
                    return result;
                }

                public ReferrerCallback() {
                    super(1);
                }
            }

            ReferrerCallback referrerCallback = new ReferrerCallback();
            TrafficSource trafficSource = source;
            Objects.requireNonNull(trafficSource);
            InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
            // The answer arrives later through ReferrerReceiver, which ends the connection after a
            // setup result.
            client.startConnection(new ReferrerReceiver(client, referrerCallback, trafficSource));
        } else {
            TrafficSource target;
            TrafficType type;
            // Any stored value other than "OTHER" is treated as ORGANIC.
            if (Intrinsics.areEqual(s, "OTHER")) {
                target = source;
                type = TrafficType.OTHER;
            } else {
                target = source;
                type = TrafficType.ORGANIC;
            }

            Objects.requireNonNull(target);
            target.trafficType = type;
            trafficType = source.trafficType.name();
            // The medium is read back from preferences through PrefsHelper rather than derived
            // again from the referrer.
            utmMedium = helper.getUtmMedium();
            callback.invoke(utmMedium);
        }

    }

    public TrafficViewModel(TrafficSource source) {
        this.source = source;
        utmMedium = "";
    }
}
