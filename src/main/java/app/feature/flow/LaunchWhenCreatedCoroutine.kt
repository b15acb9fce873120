/*
 * Collects a flow of security scan states into a security fragment's views, restarting the
 * collection whenever the owner's lifecycle reaches the given state. The coroutine class wraps
 * that suspend function as a lambda-shaped object and ignores the scope it is invoked with.
 */
package app.feature.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import scanstate.SecurityScanState
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

suspend fun launchWhenCreated(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<SecurityScanState>,
    fragment: SecurityFragment
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below state and relaunches it
    // when the lifecycle reaches state again, so each re-entry starts a fresh collection.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(SecurityStateCollector(fragment))
    }
}

/**
 * Launched by SecurityFragment.setupViews in the view lifecycle scope; runs launchWhenCreated.
 */
class LaunchWhenCreatedCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<SecurityScanState>,
    continuation: Continuation<*>?,
    private val fragment: SecurityFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchWhenCreated(lifecycleOwner, state, flow, fragment)
}
