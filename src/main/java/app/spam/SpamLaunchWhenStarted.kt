/*
 * Shows each integer from the flow as the spam screen's percent step text. Collection runs only
 * while lifecycleOwner is at least minActiveState, and it starts again each time the lifecycle
 * returns to that state. The class packages the call as a suspend block that takes a
 * CoroutineScope and ignores it.
 */
package app.spam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun SpamFragment.spamLaunchWhenStarted(
	lifecycleOwner: LifecycleOwner,
	minActiveState: Lifecycle.State,
	flow: Flow<Int>
) {
	lifecycleOwner.repeatOnLifecycle(minActiveState) {
		flow.collect { binding.animationPercentStepView.setStepText("$it", "13") }
	}
}

class SpamLaunchWhenStarted(
	private val lifecycleOwner: LifecycleOwner,
	private val minActiveState: Lifecycle.State,
	private val flow: Flow<Int>,
	private val fragment: SpamFragment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(coroutineScope: CoroutineScope) = fragment.spamLaunchWhenStarted(lifecycleOwner, minActiveState, flow)
}
