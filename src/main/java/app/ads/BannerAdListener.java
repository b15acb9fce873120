/*
 * Receives the MAX banner callbacks. It records that an ad loaded, gives the zero-height banner
 * its adaptive height on the first fill, and passes each paid-revenue event to both the impression
 * analytics and the revenue tracker. activity, bannerView and container are written by
 * AppLovinAdProvider; the SDK later reads them through these callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import analytics.AdImpressionViewModel;
import tracking.AnalyticsTracker;

public final class BannerAdListener implements MaxAdViewAdListener, MaxAdRevenueListener {
    public final AdImpressionViewModel analytics;
    public final AnalyticsTracker revenueTracker;
    public Activity activity;
    public MaxAdView bannerView;
    public FrameLayout container;
    public boolean loaded;

    public BannerAdListener(final Context context, AnalyticsTracker revenueAnalytics, AdImpressionViewModel adImpressionAnalytics) {
        this.revenueTracker = revenueAnalytics;
        this.analytics = adImpressionAnalytics;
    }

    public void onAdLoaded(MaxAd ad) {
        new BannerLoadedLog(ad);
        loaded = true;

        // The banner was added with zero height; size it once an ad is available.
        if (bannerView == null || bannerView.getHeight() != 0) return;

        Activity currentActivity = activity;
        // Without an activity the adaptive size cannot be computed, so the banner keeps zero
        // height until a later load finds one.
        if (currentActivity == null) return;

        // Despite the variable name, the result is in pixels, which is what LayoutParams expects.
        int dpHeight = AppLovinSdkUtils.dpToPx(
                currentActivity,
                MaxAdFormat.BANNER.getAdaptiveSize(currentActivity).getHeight()
        );

        MaxAdView currentView = bannerView;
        if (currentView != null) {
            currentView.setLayoutParams(
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpHeight)
            );
        }
    }

    public void onAdLoadFailed(String adUnitId, MaxError error) {
        new BannerLoadFailedLog(error);
    }

    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        new BannerDisplayFailedLog(ad);
    }

    public void onAdClicked(MaxAd ad) {
        new BannerClickedLog(ad);
    }

    public void onAdExpanded(MaxAd ad) {
        new BannerExpandedLog(ad);
    }

    public void onAdCollapsed(MaxAd ad) {
        new BannerCollapsedLog(ad);
    }

    public void onAdDisplayed(MaxAd ad) {
        new BannerDisplayedLog(ad);
    }

    public void onAdHidden(MaxAd ad) {
        new BannerHiddenLog(ad);
    }

    public void onAdRevenuePaid(final MaxAd ad) {
        new BannerRevenueLog(ad);
        // Each paid ad is reported to both sinks, impression analytics first.
        this.analytics.logAdImpression(ad);
        this.revenueTracker.trackRevenue(ad);
    }
}
