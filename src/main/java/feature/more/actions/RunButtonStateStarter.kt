/*
 * Keeps the run button in step with a Flow of strings while the lifecycle is at least minState,
 * restarting collection each time that state is re-entered. Each value is formatted into the
 * button label and also decides whether the button shows as active or inactive.
 */
package feature.more.actions

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import views.ViewUtils

class RunButtonStateStarter(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: FeatureMoreFragment,
) {
    private val collector = RunButtonStateCollector(fragment)
    suspend fun start() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(collector)
        }
    }

    private class RunButtonStateCollector(private val fragment: FeatureMoreFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val label = fragment.getString(R.string.run_button_label, value)
            fragment.binding.runButton.text = label
            // Only the first character is tested, so "0" and "012" both count as inactive. An
            // empty string makes first() throw NoSuchElementException.
            if (value.first() == '0') {
                fragment.binding.listButtonRunInactive.isVisible = true
                fragment.binding.runButton.setInactiveState()
            } else {
                ViewUtils.hide(fragment.binding.listButtonRunInactive)
                fragment.binding.runButton.setActiveState()
            }
        }
    }
}
