/*
 * Loads and shows a MAX interstitial ad and reacts to its listener callbacks. loadInterstitial
 * creates the ad once, registers this object as both load and revenue listener, and starts a load.
 * Failed loads are retried on the main thread with a growing delay, which a successful load
 * resets. When the ad is hidden or fails to display, the one-shot pendingCallback runs and the
 * next ad loads. Each display records its time in shared preferences, logs a show event to both
 * trackers and runs onShownCallback, and each listener callback also hands a message to
 * showDebugToast.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewGroupKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import analytics.AdImpressionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prefs.PrefsHelper;
import kotlin.jvm.internal.Lambda;
import tracking.AnalyticsTracker;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class InterstitialAdController implements MaxAdListener, MaxAdRevenueListener {

    /**
     * Null until the first loadInterstitial call; later loads and the posted retry all reuse this
     * same instance.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Gates every debug toast; while false, the message suppliers are never invoked, so their text
     * is never built.
     */
    public boolean debugToastEnabled;
    /**
     * Count of consecutive load failures, kept as a double for Math.pow; onAdLoaded sets it back
     * to 0.
     */
    public double retryDelayExponent;
    /**
     * One-shot action: runPendingAndReload invokes it and then clears it, so it fires at most once
     * per assignment.
     */
    public Function0<Unit> pendingCallback;
    /**
     * Runs on every display and is never cleared here, unlike pendingCallback.
     */
    public Function0<Unit> onShownCallback;
    /**
     * True from display until the ad is hidden or fails to display.
     */
    public boolean showing;

    /**
     * Receives impression data when revenue is paid, and a direct show event through its
     * analyticManager.
     */
    public final AdImpressionViewModel eventLogger;
    public final AnalyticsTracker analytics;
    /**
     * Used to create the ad, build the toasts and get the preferences helper.
     */
    public final Context context;

    /**
     * Only stores its arguments; no ad exists until loadInterstitial is called.
     */
    public InterstitialAdController(Context context, AnalyticsTracker analyticsTracker, AdImpressionViewModel analyticsReporter) {
        this.context = context;
        analytics = analyticsTracker;
        eventLogger = analyticsReporter;
    }

    /**
     * Runs and clears pendingCallback, then starts the next load if the ad exists. If the callback
     * throws, the field is not cleared and no load starts; both callers catch the exception.
     */
    public final void runPendingAndReload() {
        Function0<Unit> function0 = pendingCallback;

        if (function0 != null) {
            function0.invoke();
        }

        pendingCallback = null;
        MaxInterstitialAd maxAd = interstitialAd;

        if (maxAd != null) {
            maxAd.loadAd();
        }

    }

    /**
     * Creates the interstitial on first use, then loads an ad into it.
     */
    public final void loadInterstitial() {
        showDebugToast(LoadInterMessage.INSTANCE);
        // Listeners are set only when the ad is created, so repeated calls reuse one instance and
        // do not register it twice.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", context);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
        }
        interstitialAd.loadAd();
    }

    /**
     * Shows the supplied text as a long toast. The supplier is invoked only here and only when
     * debugToastEnabled is set.
     */
    public final void showDebugToast(Function0<String> message) {
        if (debugToastEnabled) {
            Toast toast = Toast.makeText(context, (CharSequence) message.invoke(), Toast.LENGTH_LONG);

            /// Проходимся по всем вью которые есть в тосте
            View toastView = toast.getView();

            // Only direct children of the toast's view group are checked. When the toast has no
            // view, the styling is skipped and the toast still shows.
            if (toastView != null && toastView instanceof ViewGroup viewGroup) {
                for (Iterator<View> iterator = ViewGroupKt.getChildren(viewGroup).iterator(); iterator.hasNext(); ) {
                    View view = iterator.next();
                    if (view instanceof TextView textView) {
                        /// Устанавливаем им минимальное количество строк в 5 строк
                        textView.setMinLines(5);
                    }
                }
            }
            toast.show();
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // A click only produces a debug toast; nothing is logged to the trackers.
        this.showDebugToast(new OnClickedMessage(maxAd));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        try {
            // Cleared first, so the flag is already false even if the toast or the pending
            // callback below throws.
            this.showing = false;
            this.showDebugToast(new OnDisplayFailedMessage(maxError));
            this.runPendingAndReload();
        } catch (Exception e) {
        }

    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        try {
            this.showing = false;
            this.showDebugToast(new OnHiddenMessage(maxAd));
            // Hiding is the normal end of a display, so the pending action runs here as well as
            // after a failed display.
            this.runPendingAndReload();
        } catch (Exception e) {
        }

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        try {
            this.showDebugToast(new OnLoadFailedMessage(error));
            // Incremented before the delay is computed: failures 1, 2 and 3 wait 2, 4 and 8
            // seconds. From the sixth failure on, the exponent is clamped to 6, so each retry
            // waits 64 seconds. The retry is posted to the main looper and reads interstitialAd
            // only when it runs.
            ++this.retryDelayExponent;
            // Exponential backoff before retrying, capped at 2^6 seconds
            long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow((double) 2.0F, Math.min((double) 6.0F, this.retryDelayExponent)));
            (new Handler(Looper.getMainLooper())).postDelayed(() -> interstitialAd.loadAd(), retryDelay);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        try {
            this.showDebugToast(new OnLoadedMessage(maxAd));
            // Any successful load resets the backoff, so the next failure waits 2 seconds again.
            this.retryDelayExponent = (double) 0.0F;
        } catch (Exception e) {
        }

    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Set before the other steps, so the flag is true even if the preferences write or the
        // logging below throws. Unlike onAdHidden and onAdDisplayFailed, this method has no catch.
        this.showing = true;
        this.showDebugToast(new OnDisplayedMessage(maxAd));
        PrefsHelper prefUtils = PrefsHelper.Companion.getInstance(context);
        long currentTimeMillis = System.currentTimeMillis();
        Log.w("SharedPrefUrils", "showInterTime set: ");
        SharedPreferences preferences = prefUtils.prefs;
        // Each step is null-checked, so a missing preferences object or editor skips the write
        // silently; apply persists the value asynchronously.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putLong("showInterTime", currentTimeMillis);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
        // The same event name goes to both trackers, the second time with no parameters.
        analytics.logEvent("ad_inter_show");
        this.eventLogger.analyticManager.logEvent("ad_inter_show", null);
        // Runs after the time is stored and the events are logged.
        Function0<Unit> callback = onShownCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        this.showDebugToast(new OnRevenuePaidMessage(ad));
        // Each paid impression is forwarded twice: as an impression to eventLogger and as revenue
        // to analytics.
        eventLogger.logAdImpression(ad);
        this.analytics.logAdRevenue(ad);
    }

    /**
     * Arity 0 matches Function0. The ad is turned into text only when showDebugToast invokes the
     * supplier; a null ad prints as null.
     */
    public static final class OnDisplayedMessage extends Lambda implements Function0 {
        public final MaxAd maxAd;

        @Override
        public final Object invoke() {
            String message = "INTER onAdDisplayed maxAd = " + maxAd;
            return message;
        }

        public OnDisplayedMessage(MaxAd maxAd) {
            super(0);
            this.maxAd = maxAd;
        }
    }

    public static final class OnHiddenMessage extends Lambda implements Function0 {
        public final MaxAd maxAd;

        @Override
        public final Object invoke() {
            String message = "INTER onAdHidden maxAd = " + maxAd;
            return message;
        }

        public OnHiddenMessage(MaxAd maxAd) {
            super(0);
            this.maxAd = maxAd;
        }
    }

    public static final class OnClickedMessage extends Lambda implements Function0 {
        public final MaxAd maxAd;

        @Override
        public final Object invoke() {
            String message = "INTER onAdClicked maxAd = " + maxAd;
            return message;
        }

        public OnClickedMessage(MaxAd maxAd) {
            super(0);
            this.maxAd = maxAd;
        }
    }

    public static final class OnLoadedMessage extends Lambda implements Function0 {
        public final MaxAd maxAd;

        @Override
        public final Object invoke() {
            String message = "INTER onAdLoaded maxAd = " + maxAd;
            return message;
        }

        public OnLoadedMessage(MaxAd maxAd) {
            super(0);
            this.maxAd = maxAd;
        }
    }

    /**
     * A null error, or an error whose message is null, makes the text end in null, because
     * StringBuilder appends a null string as null.
     */
    public static final class OnDisplayFailedMessage extends Lambda implements Function0 {
        public final MaxError error;

        @Override
        public final Object invoke() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("INTER  onAdDisplayFailed error = ");
            MaxError maxError = error;
            String errorMessage;
            if (maxError != null) {
                errorMessage = maxError.getMessage();
            } else {
                errorMessage = null;
            }

            return stringBuilder.append(errorMessage).toString();
        }

        public OnDisplayFailedMessage(MaxError error) {
            super(0);
            this.error = error;
        }
    }

    public static final class OnRevenuePaidMessage extends Lambda implements Function0 {
        public final MaxAd maxAd;

        @Override
        public final Object invoke() {
            String message = "INTER onAdRevenuePaid maxAd = " + maxAd;
            return message;
        }

        public OnRevenuePaidMessage(MaxAd maxAd) {
            super(0);
            this.maxAd = maxAd;
        }
    }

    /**
     * Same null handling as OnDisplayFailedMessage. The ad unit id passed to onAdLoadFailed is not
     * part of the text.
     */
    public static final class OnLoadFailedMessage extends Lambda implements Function0 {
        public final MaxError error;

        @Override
        public final Object invoke() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("INTER onAdLoadFailed error = ");
            MaxError maxError = error;
            String errorMessage;
            if (maxError != null) {
                errorMessage = maxError.getMessage();
            } else {
                errorMessage = null;
            }

            return stringBuilder.append(errorMessage).toString();
        }

        public OnLoadFailedMessage(MaxError error) {
            super(0);
            this.error = error;
        }
    }
}
