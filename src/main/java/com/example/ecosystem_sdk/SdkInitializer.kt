package com.example.ecosystem_sdk

import analytics.AdImpressionViewModel
import analytics.FirebaseAnalyticManager
import android.app.Application
import app.ads.AppLovinAdProvider
import app.ads.BannerAdListener
import app.ads.InterstitialAdController
import app.setup.AnalyticsSetup

/**
 * Starts the ad provider and the install traffic lookup for an EcosystemViewModel.
 */
class SdkInitializer(private val viewModel: EcosystemViewModel) {

    /**
     * Puts an AppLovin provider into the ad controller the first time, asks for the traffic source,
     * whose utm_medium passes the analytics set-up and goes out on events, then runs onReady.
     */
    fun initialize(application: Application, onReady: () -> Unit) {
        val ads = viewModel.ads
        if (!ads.initialized) {
            val analytics = viewModel.analytics
            val impressions = AdImpressionViewModel(FirebaseAnalyticManager())
            val provider = AppLovinAdProvider(
                BannerAdListener(application, analytics, impressions),
                InterstitialAdController(application, analytics, impressions)
            )
            provider.initialize(application, {}, viewModel.abTestViewModel.abTestManager.userId)
            ads.adHolder.provider = provider
            ads.initialized = true
        }
        val analyticsSetup = AnalyticsSetup(viewModel, application) { utmMedium -> viewModel.utmMediums.trySend(utmMedium) }
        viewModel.sourceHolder.fetchTrafficType(application) { utmMedium -> analyticsSetup.invoke(utmMedium) }
        onReady()
    }
}
