/*
 * Collects a Boolean flow only while the lifecycle owner is at or above the given state,
 * refreshing the view model and the header on each emission.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * collect() suspends until the lifecycle is destroyed; each emit ignores its value and calls
 * requireContext, which throws when the fragment has no context.
 */
class HomeStartCollector7(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<Boolean>, private val fragment: HomeFragment) { suspend fun collect() { lifecycleOwner.repeatOnLifecycle(state) { flow.collect(HomeRefreshCollector7(fragment)) } } class HomeRefreshCollector7(private val fragment: HomeFragment) : FlowCollector<Boolean> { override suspend fun emit(value: Boolean) { fragment.viewModel.refresh(fragment.requireContext()); HomeFragment.updateHeader(fragment) } } }
