/*
 * Refreshes the home screen on every Boolean emission, restarting collection each time the
 * lifecycle owner returns to the given state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit discards the value, refreshes the view model through requireContext, which throws if the
 * fragment is detached, and only then updates the header.
 */
class HomeStartCollector9(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<Boolean>, private val fragment: HomeFragment) { suspend fun collect() { lifecycleOwner.repeatOnLifecycle(state) { flow.collect(HomeRefreshCollector9(fragment)) } } class HomeRefreshCollector9(private val fragment: HomeFragment) : FlowCollector<Boolean> { override suspend fun emit(value: Boolean) { fragment.viewModel.refresh(fragment.requireContext()); HomeFragment.updateHeader(fragment) } } }
