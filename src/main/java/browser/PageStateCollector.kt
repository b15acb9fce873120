package browser

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.browser.flow.CloseBrowserAction
import app.browser.flow.SaveBookmarkAction
import app.ui.common.showInfoDialog
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Launch block that shows the views of the current page state: the home page, the page with its
 * toolbar, the address bar or the clearing animation. Entering CLEAR starts the clearing run;
 * entering INTER opens the info dialog (continue stays, skip leaves the browser).
 */
class PageStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val pageStateFlow: Flow<BrowserMode>,
    private val fragment: SecureBrowserFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection restarts with the current value whenever the view comes back to [state], so the
     * run and the dialog start only when the state really changes, not on every restart.
     */
    private var lastMode: BrowserMode? = null

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(state) {
            pageStateFlow.collect(PageStateEmitter())
        }
    }

    private inner class PageStateEmitter : FlowCollector<BrowserMode> {
        override suspend fun emit(value: BrowserMode) {
            val binding = SecureBrowserFragment.bindingOf(fragment)
            binding.homeState.visibility = if (value == BrowserMode.HOME) View.VISIBLE else View.GONE
            binding.linkState.visibility = if (value == BrowserMode.LINK) View.VISIBLE else View.GONE
            binding.searchState.visibility = if (value == BrowserMode.SEARCH) View.VISIBLE else View.GONE
            binding.animationState.visibility = if (value == BrowserMode.CLEAR) View.VISIBLE else View.GONE
            if (value == lastMode) return
            lastMode = value
            // Leaving the home page hands back presses to the browser again, after resetState
            // released them.
            if (value != BrowserMode.HOME) fragment.backPressedCallback?.isEnabled = true
            when (value) {
                BrowserMode.SEARCH -> binding.searchStateAddressBar.requestFocus()
                BrowserMode.CLEAR -> {
                    fragment.startAnimations()
                    fragment.startProgress()
                }
                BrowserMode.INTER -> fragment.showInfoDialog(
                    onSkip = CloseBrowserAction(fragment),
                    onContinue = SaveBookmarkAction(fragment)
                )
                else -> Unit
            }
        }
    }
}
