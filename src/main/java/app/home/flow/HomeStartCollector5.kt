/*
 * Refreshes the home screen on every Boolean emission, collecting only while the lifecycle owner
 * is at or above the given state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emit ignores its value, refreshes the view model using requireContext, which throws if the
 * fragment is detached, then updates the header.
 */
class HomeStartCollector5(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<Boolean>, private val fragment: HomeFragment) { suspend fun collect() { lifecycleOwner.repeatOnLifecycle(state) { flow.collect(HomeRefreshCollector5(fragment)) } } class HomeRefreshCollector5(private val fragment: HomeFragment) : FlowCollector<Boolean> { override suspend fun emit(value: Boolean) { fragment.viewModel.refresh(fragment.requireContext()); HomeFragment.updateHeader(fragment) } } }
