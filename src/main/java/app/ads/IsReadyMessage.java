/*
 * Builds the debug text for a show request, ending with whether the controller's interstitial is
 * ready. The state is read each time the text is built, not when the object is created.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsReadyMessage extends Lambda implements Function0 {
    public final InterstitialAdController adOwner;

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("INTER запрос на показ isReady = ");
        MaxInterstitialAd interstitialAd = adOwner.interstitialAd;

        Boolean isReady;
        if (interstitialAd != null) {
            // Before the controller has created its ad, the text ends in null rather than false.
            isReady = interstitialAd.isReady();
        } else {
            isReady = null;
        }

        return stringBuilder.append(isReady).toString();
    }

    public IsReadyMessage(InterstitialAdController owner) {
        super(0);
        this.adOwner = owner;
    }
}
