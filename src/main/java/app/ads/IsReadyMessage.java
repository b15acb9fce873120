package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

import pf.a_2;
import qf.m_2;

/**
 * Supplies debug text with the ad's readiness. It prints "null" when no ad object exists yet.
 */
public final class IsReadyMessage extends m_2 implements a_2 {
    public final InterstitialAdController adOwner;

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("INTER запрос на показ isReady = ");
        MaxInterstitialAd interstitialAd = adOwner.interstitialAd;

        Boolean isReady;
        if (interstitialAd != null) {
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
