/*
 * Connects the AppLovin MAX SDK to the AdProvider interface. Interstitial state lives on the
 * shared InterstitialAdController, and banner state lives on the BannerAdListener, which the SDK
 * also calls back. initialize starts the SDK asynchronously. A showBanner call that arrives before
 * the SDK is ready is parked in pendingShow and replayed from the init callback. showInterstitial
 * shows a ready ad, or else queues the dismissal callback and asks the controller to load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;

import ads.coroutines.AdProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppLovinAdProvider implements AdProvider {
    public final BannerAdListener bannerListener;
    public final InterstitialAdController interstitialState;
    /**
     * Null until the SDK init callback fires; showBanner treats a non-null value as the sign that
     * the SDK is ready.
     */
    public AppLovinSdkConfiguration sdkConfiguration;
    /**
     * Holds at most one deferred banner request, so a second early showBanner call replaces the
     * first; the init callback clears it and runs it.
     */
    public Function0<Unit> pendingShow;

    public AppLovinAdProvider(BannerAdListener bannerListener, InterstitialAdController interstitialController) {
        this.bannerListener = bannerListener;
        this.interstitialState = interstitialController;
    }

    @Override
    public void initialize(Context context, Function0<Unit> onShow, String uid) {
        // Stored before the try block, so the callback is in place even if SDK setup throws.
        interstitialState.onShownCallback = onShow;

        try {
            // An empty array sets no data processing options for the Facebook ads SDK before
            // AppLovin initializes.
            String[] emtyEmali = new String[]{};
            AdSettings.setDataProcessingOptions(emtyEmali);
            AppLovinSdk appLovinPrivacySettings = AppLovinSdk.getInstance(context);
            appLovinPrivacySettings.setMediationProvider("max");
            appLovinPrivacySettings.setUserIdentifier(uid);
            // The configuration is stored before the deferred request runs, so the replayed
            // showBanner sees a ready SDK and does not park itself again. Clearing the field first
            // means the request runs exactly once.
            appLovinPrivacySettings.initializeSdk(config -> {
                sdkConfiguration = config;
                Function0<Unit> fb = pendingShow;
                pendingShow = null;
                if (fb != null) {
                    fb.invoke();
                }
            });

        } catch (Exception exception) {
            // Initialization failures are ignored.
        }
    }

    @Override
    public void showInterstitial(Activity activity, Function0<Unit> onDismissedCallback) {
        InterstitialAdController controller = interstitialState;
        controller.showDebugToast(new IsReadyMessage(controller));
        try {
            MaxInterstitialAd interstitialAd = controller.interstitialAd;
            // The ad is shown only when it is loaded, ready and no dismissal callback is already
            // waiting; a waiting callback means an earlier request has not finished, so this one
            // is chained instead.
            if (interstitialAd != null && interstitialAd.isReady() && controller.pendingCallback == null) {
                controller.pendingCallback = onDismissedCallback;
                MaxInterstitialAd readyAd = controller.interstitialAd;
                if (readyAd != null) {
                    readyAd.showAd();
                }
            } else {
                // Not ready yet: remember the callback, keeping any earlier one, and load a new
                // interstitial.
                Function0<Unit> earlier = controller.pendingCallback;
                if (earlier == null) {
                    controller.pendingCallback = onDismissedCallback;
                } else {
                    // Chains the callbacks in call order: with A waiting, a new call B yields a
                    // callback that runs A and then B, and a third call C yields (A then B) then
                    // C.
                    controller.pendingCallback = () -> {
                        earlier.invoke();
                        return onDismissedCallback.invoke();
                    };
                }
                controller.loadInterstitial();
            }
        } catch (ClassCastException exception) {
        }
    }

    @Override
    public boolean isInterstitialReady() {
        // Uses the same readiness test as showInterstitial but ignores whether a dismissal
        // callback is pending.
        MaxInterstitialAd interstitialAd = interstitialState.interstitialAd;
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public boolean isAdShowing() {
        return interstitialState.showing;
    }

    @Override
    public View getBannerView() {
        return bannerListener.bannerView;
    }

    @Override
    public void showBanner(final Activity activity, final FrameLayout adViewContainer) {
        if (sdkConfiguration == null) {
            // Retried once the SDK has been initialized.
            pendingShow = new Function0<Unit>() {
                public Unit invoke() {
                    showBanner(activity, adViewContainer);
                    return Unit.INSTANCE;
                }
            };
            return;
        }
        BannerAdListener listener = bannerListener;
        try {
            listener.container = adViewContainer;
            // A container that already has children is left alone, so repeated showBanner calls on
            // one container do not stack banners.
            if (adViewContainer.getChildCount() == 0) {
                Context context = adViewContainer.getContext();
                MaxAdView view = new MaxAdView("YOUR_MAX_AD_UNIT_ID", context);
                listener.bannerView = view;
                // The listener also receives revenue events (see setRevenueListener below).
                view.setListener(listener);
                // Width -1 is MATCH_PARENT, and the zero height is the signal
                // BannerAdListener.onAdLoaded checks before it applies the adaptive height.
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                view.setExtraParameter("adaptive_banner", "true");
                // -1 as an ARGB colour int is 0xFFFFFFFF, opaque white.
                view.setBackgroundColor(-1);
                view.setRevenueListener(listener);
                // The view is attached to the container before loadAd is called.
                adViewContainer.addView(listener.bannerView);
                MaxAdView bannerView = listener.bannerView;
                if (bannerView != null) {
                    bannerView.loadAd();
                }
                LoadBannerMessage message = LoadBannerMessage.INSTANCE;
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public void setActivity(Activity activity, FrameLayout rootView) {
        // The activity is kept so that onAdLoaded can compute the adaptive banner height.
        bannerListener.activity = activity;
    }

    @Override
    public boolean isLoaded() {
        return bannerListener.loaded;
    }

    @Override
    public void pause() {
        BannerAdListener listener = bannerListener;
        MaxAdView view = listener.bannerView;
        if (view != null) {
            // Set before auto-refresh is stopped so the SDK may pause at once instead of after the
            // current refresh.
            view.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        }
        MaxAdView currentView = listener.bannerView;
        if (currentView != null) {
            currentView.stopAutoRefresh();
        }
    }

    @Override
    public void resume() {
        MaxAdView view = bannerListener.bannerView;
        if (view != null) {
            view.startAutoRefresh();
        }
    }

    @Override
    public void destroy() {
        MaxAdView view = bannerListener.bannerView;
        if (view != null) {
            view.destroy();
            // Clearing the reference makes later pause, resume and destroy calls do nothing, and
            // makes getBannerView return null.
            bannerListener.bannerView = null;
        }
    }

    @Override
    public void toggleShowToasts() {
        InterstitialAdController controller = interstitialState;
        // XOR with true flips the flag.
        controller.debugToastEnabled ^= true;
        // Built after the flip, so the toast reports the new state.
        controller.showDebugToast(new ActivateShowToastsMessage(controller));
    }

    @Override
    public int getBannerHeightPx(Activity activity, ViewGroup adViewContainer) {
        // Gets the adaptive banner height in dp for this activity and converts it to pixels; for
        // example, 50 dp at density 2.0 gives 100 px.
        int height = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        return AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), height);
    }
}
