/*
 * Creates, only when invoked, the log line for a loaded banner, and turns the captured ad into a
 * string at that point.
 */
package app.ads;

import com.applovin.mediation.MaxAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLoadedLog extends Lambda implements Function0 {
    public final MaxAd ad;

    public BannerLoadedLog(MaxAd ad) {
        super(0);
        this.ad = ad;
    }

    public final Object invoke() {
        return "Banner onAdLoaded ad = " + this.ad;
    }
}
