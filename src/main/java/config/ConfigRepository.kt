package config

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The A/B test type from Firebase Remote Config, empty until a fetch has delivered one.
 */
class ConfigRepository {
    @JvmField
    val flow = MutableStateFlow("")
}
