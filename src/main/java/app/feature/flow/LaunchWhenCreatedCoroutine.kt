package app.feature.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.state.ListState
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import kotlinx.coroutines.flow.Flow

suspend fun launchWhenCreated(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ListState>,
    fragment: SecurityFragment
) {
    // Collection starts at state, is cancelled below it and restarts with a fresh collector;
    // returns once destroyed.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(SecurityStateCollector(fragment))
    }
}
