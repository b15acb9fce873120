package com.example.ecosystem_sdk

import ads.coroutines.AdController
import analytics.ABTestViewModel
import androidx.lifecycle.ViewModel
import billing.BillingViewModel
import install.referrer.TrafficViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import tracking.AnalyticsTracker
import tracking.FeatureEvents

/**
 * The activity-wide hub of the ecosystem SDK: ads, billing, analytics, the A/B test and the
 * install traffic source. Callers reach some members under a second name, declared below them.
 */
class EcosystemViewModel(
    @JvmField val paywall: EcosystemConfig,
    @JvmField val ads: AdController,
    @JvmField val billing: BillingViewModel,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val abTestViewModel: ABTestViewModel,
    @JvmField val sourceHolder: TrafficViewModel
) : ViewModel() {

    @JvmField
    val appState = paywall

    @JvmField
    val adController = ads

    @JvmField
    val adState = ads

    @JvmField
    val billingViewModel = billing

    @JvmField
    val subscriptionHelper = billing

    // The free plan is the one without premium.
    @JvmField
    val plan = billing.billingManager

    @JvmField
    val featureEvents = FeatureEvents(analytics)

    @JvmField
    val dataState = featureEvents

    @JvmField
    val progressView = featureEvents

    @JvmField
    val screenController = featureEvents

    @JvmField
    val tracker = featureEvents

    @JvmField
    val state = featureEvents

    @JvmField
    val stateHolder = featureEvents

    @JvmField
    val startState = featureEvents

    // Buffered so that a medium found before MainActivity collects is still delivered, once.
    internal val utmMediums = Channel<String>(Channel.BUFFERED)

    /**
     * The utm_medium of the install, each time the traffic lookup answers.
     */
    @JvmField
    val events: Flow<String> = utmMediums.receiveAsFlow()

    @JvmField
    val sdkInitializer = SdkInitializer(this)
}
