/*
 * Drives which view the spam screen shows from a flow of SpamState while the lifecycle is at least
 * minActiveState. On each emission it may first load the notification list, but only once, guarded
 * by the shared stateFlg. It then hides allStates, shows the single view for that state and
 * refreshes the main activity UI. INTER also starts the work animations, while null or unlisted
 * values change no views. The class wraps the extension as a suspend block that takes a
 * CoroutineScope.
 */
package app.spam

import com.aldenex.smartcleaner.R

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.state.SpamState
import extensions.getRefreshDelay
import app.ui.common.requireMainActivity
import views.hide
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun SpamFragment.spamStateLaunchWhenStarted(
	lifecycleOwner: LifecycleOwner,
	minActiveState: Lifecycle.State,
	flow: Flow<app.state.SpamState?>,
	stateFlg: Ref.BooleanRef
) {
	lifecycleOwner.repeatOnLifecycle(minActiveState) {
		flow.collect { value ->
			when (value) {
				// The flag lives in a shared Ref, so it stays cleared across lifecycle restarts
				// and the per-app flags load only once.
				SpamState.PERMISSION, SpamState.LIST, SpamState.ENABLE -> {
					// Done only once, on the first of these states
					if (stateFlg.element) {
						stateFlg.element = false
						getMainViewModel().setNotificationList(requireContext())
					}
				}
				else -> {}
			}
			when (value) {
				SpamState.PERMISSION -> {
					binding.allStates.hide()
					binding.statePermission.visibility = View.VISIBLE
				}
				SpamState.LIST -> {
					binding.allStates.hide()
					binding.stateList.visibility = View.VISIBLE
				}
				SpamState.ENABLE -> {
					binding.allStates.hide()
					binding.stateEnable.visibility = View.VISIBLE
				}
				SpamState.NO_ITEMS -> {
					binding.allStates.hide()
					binding.stateNoItems.visibility = View.VISIBLE
				}
				SpamState.INTER -> {
					// Skipping when the view is already visible stops repeated INTER emissions,
					// including ones seen again after the lifecycle restarts collection, from
					// restarting the animations.
					if (!binding.interState.isVisible) {
						binding.allStates.hide()
						binding.interState.visibility = View.VISIBLE
						binding.animationWorkView.startImageAnimation(R.anim.work_image_pulse, 1200L, 1, 2)
						binding.animationPercentStepView.animateProgress(getRefreshDelay(), null)
						// Both progress animations use the same getRefreshDelay duration. When
						// this one ends, the value that onEnd passes goes to an AnimationEndLambda
						// built for this fragment.
						binding.animationWorkView.startProgressAnimation(getRefreshDelay(), onEnd = { AnimationEndLambda(this@spamStateLaunchWhenStarted).invoke(it) })
					}
				}
				else -> {}
			}
			// Runs for every emission, null included, after the views are set.
			requireMainActivity().updateUi()
		}
	}
}

class SpamStateLaunchWhenStarted(
	private val lifecycleOwner: LifecycleOwner,
	private val minActiveState: Lifecycle.State,
	private val flow: Flow<app.state.SpamState?>,
	private val stateFlg: Ref.BooleanRef,
	private val fragment: SpamFragment,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(coroutineScope: CoroutineScope) = fragment.spamStateLaunchWhenStarted(lifecycleOwner, minActiveState, flow, stateFlg)
}
