/*
 * Turns an AppLovin MAX ad impression into Firebase analytics events. One bundle holds the
 * platform, ad unit, format label, network name, revenue and a USD currency, and it is logged as
 * both ad_impression and uac_revenue, and also as inter_paid_event for interstitial ads.
 */
package analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdImpressionViewModel extends ViewModel {
    public final FirebaseAnalyticManager analyticManager;

    public AdImpressionViewModel(FirebaseAnalyticManager firebaseAnalyticManager) {
        Intrinsics.checkNotNullParameter(firebaseAnalyticManager, "firebaseAnalyticManager");
        this.analyticManager = firebaseAnalyticManager;
    }

    public final void logAdImpression(MaxAd ad) {
        Bundle bundle;
        // A null ad logs nothing.
        if (ad != null) {
            // Revenue is boxed as a Double so the value key holds a floating-point number; for
            // example, revenue 0.0025 is logged as 0.0025 with currency USD.
            bundle = BundleKt.bundleOf(TuplesKt.to("ad_platform", "appLovin"), TuplesKt.to("ad_unit_name", ad.getAdUnitId()), TuplesKt.to("ad_format", ad.getFormat().getLabel()), TuplesKt.to("ad_source", ad.getNetworkName()), TuplesKt.to("value", Double.valueOf(ad.getRevenue() * 1.0d)), TuplesKt.to("currency", "USD"));
            this.analyticManager.logEvent("ad_impression", bundle);
            // The same bundle instance is passed to every event logged for this impression.
            this.analyticManager.logEvent("uac_revenue", bundle);
            if (Intrinsics.areEqual(ad.getFormat(), MaxAdFormat.INTERSTITIAL)) {
                this.analyticManager.logEvent("inter_paid_event", bundle);
            }
        }
    }
}
