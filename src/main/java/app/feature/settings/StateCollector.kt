package app.feature.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.settings.SettingsFragment
import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItemType
import items.SettingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Follows the rate-us flag while the view lifecycle is at least minActiveState: once the user has
 * rated (false), the rate row leaves the list.
 */
class StateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Boolean?>,
    continuation: Continuation<*>?,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            flow.collect { showRate ->
                val rows = if (showRate != false) SettingItems.items else SettingItems.items.filter { it.type != SettingsItemType.RATE }
                fragment.adapter?.updateItems(rows, true)
            }
        }
    }
}
