/*
 * Refreshes the home screen when an Int flow emits, but only while NotificationListener.enabled is
 * true and the lifecycle owner is at or above the given state.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * As a suspend (CoroutineScope) -> Unit, an instance can be passed directly as a coroutine block;
 * invoke ignores the scope and calls collect, which suspends until the lifecycle is destroyed, and
 * the emitted count itself is never read.
 */
class HomeStartCollector8(private val lifecycleOwner: LifecycleOwner, private val state: Lifecycle.State, private val flow: Flow<Int>, private val fragment: HomeFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = collect(); suspend fun collect() { lifecycleOwner.repeatOnLifecycle(state) { flow.collect(HomeRefreshCollector8(fragment)) } } class HomeRefreshCollector8(private val fragment: HomeFragment) : FlowCollector<Int> { override suspend fun emit(value: Int) { if (NotificationListener.enabled) { fragment.viewModel.refresh(fragment.requireContext()); HomeFragment.updateHeader(fragment) } } } }

/**
 * HomeFragment's name for it: the spam count it follows.
 */
typealias HomeInitLifecycleCollector = HomeStartCollector8
