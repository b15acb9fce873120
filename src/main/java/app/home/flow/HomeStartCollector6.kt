/*
 * Refreshes the home screen on each Boolean the flow emits, with collection cancelled below the
 * given lifecycle state and restarted on re-entry.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted value is never read; the view model refresh runs before updateHeader, and
 * requireContext throws if the fragment is detached.
 */
class HomeStartCollector6(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<Boolean>, private val fragment: HomeFragment) { suspend fun collect() { lifecycleOwner.repeatOnLifecycle(state) { flow.collect(HomeRefreshCollector6(fragment)) } } class HomeRefreshCollector6(private val fragment: HomeFragment) : FlowCollector<Boolean> { override suspend fun emit(value: Boolean) { fragment.viewModel.refresh(fragment.requireContext()); HomeFragment.updateHeader(fragment) } } }
