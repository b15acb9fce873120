/*
 * Mirrors each emitted URL into the secure browser's address bar and web view while the owner is
 * at least the given lifecycle state. The class doubles as a suspend block over CoroutineScope
 * whose invocation only collects.
 */
package app.browser.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UrlLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val urlFlow: Flow<String>,
    private val fragment: SecureBrowserFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Collection restarts on each re-entry into the state, so later URLs are applied again
        // after the screen returns.
        lifecycleOwner.repeatOnLifecycle(state) {
            urlFlow.collect(UrlRenderEmitter(fragment))
        }
    }

    private class UrlRenderEmitter(private val fragment: SecureBrowserFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val url = value
            // The URL is shown in the address bar before loading starts and is passed to loadUrl
            // unchanged.
            val binding = SecureBrowserFragment.getBinding(fragment)
            binding.addressBar.setText(url)
            SecureBrowserFragment.getBinding(fragment).webView.loadUrl(url)
        }
    }
}
