package com.example.ecosystem_sdk

/**
 * What the app sets for the ecosystem SDK's screens: the paywall's configuration, without which
 * SubscriptionFragment does not open, and the settings for the info dialogs.
 */
class EcosystemConfig {

    class PaywallConfig

    class Settings {
        // When set, an info dialog that is not forced runs its continue action without showing.
        @JvmField
        var skipInfoDialogs = false
    }

    @JvmField
    var config: PaywallConfig? = PaywallConfig()

    @JvmField
    val settings = Settings()
}
