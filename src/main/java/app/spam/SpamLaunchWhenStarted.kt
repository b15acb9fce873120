package app.spam

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import kotlinx.coroutines.flow.Flow

suspend fun SpamFragment.spamLaunchWhenStarted(
	lifecycleOwner: LifecycleOwner,
	minActiveState: Lifecycle.State,
	flow: Flow<Int>
) {
	// Collection restarts each time the owner reaches minActiveState and is cancelled when it
	// drops below it.
	lifecycleOwner.repeatOnLifecycle(minActiveState) {
		flow.collect { binding.animationPercentStepView.setStepText("$it", "13") }
	}
}
