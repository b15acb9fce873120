package com.example.ecosystem_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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

    /**
     * Home's state: whether back from Home leaves for the launcher, and the result event that
     * opens the rate-us dialog over Home when it turns true.
     */
    class Home {
        @JvmField
        var exitOnBack = false

        @JvmField
        val resultEvent: LiveData<Boolean> = MutableLiveData(false)
    }

    @JvmField
    val home = Home()
}
