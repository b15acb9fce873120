/*
 * Drives the game booster screen from a stream of scan phases. collect gathers the flow only while
 * owner is at least in state: repeatOnLifecycle cancels the collection when the lifecycle drops
 * below that state and starts it again when it returns. The renderer switches the visible state
 * container for each phase, first hiding every state and then showing one and starting its
 * animations. For SHOW_INTER it tracks the result and navigates to the success screen instead.
 */
package app.zalmenia

import com.aldenex.smartcleaner.R

import android.animation.Animator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.scan.ScanPhase
import app.ui.common.ProgressAnimations
import app.ui.common.navigateToSuccess
import app.ui.common.requireMainActivity
import views.ViewUtils
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameBoosterStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ScanPhase?>,
    private val fragment: GameBoosterFragment
) {

    /**
     * Suspends until the owner's lifecycle is destroyed, because repeatOnLifecycle only returns
     * then, so the caller's coroutine stays busy for that whole time.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            // Each restart makes a new renderer. It keeps no state of its own, and its duplicate
            // checks rely on view visibility, which survives the restart. A phase that is still
            // visible after a restart therefore does not replay its animations.
            flow.collect(GameBoosterStateRenderer(fragment))
        }
    }

    class GameBoosterStateRenderer(
        private val fragment: GameBoosterFragment
    ) : FlowCollector<ScanPhase?> {

        /**
         * The visibility checks make a repeated ACTIVE, LIST or WORK emission a no-op, so
         * animations, tracking and onBoostStarted run once per entry into that phase. SHOW_INTER has
         * no such check and hides, tracks and navigates on every emission. Null is ignored.
         */
        override suspend fun emit(value: ScanPhase?) {
            val binding = fragment.binding
            when (value) {
                ScanPhase.ACTIVE -> {
                    if (binding.stateActive.visibility != View.VISIBLE) {
                        ViewUtils.hide(binding.allStates)
                        binding.stateActive.visibility = View.VISIBLE
                        ScanViewAnimation.startScanAnimation(fragment.binding.animationScanView)
                        ProgressViewAnimation.animateProgress(fragment.binding.animationProgressView,
                            ProgressAnimations.getRefreshDelay(fragment),
                            AnimationEndAction(fragment), 0
                        )
                    }
                }
                ScanPhase.LIST -> {
                    if (binding.stateList.visibility != View.VISIBLE) {
                        // The tracked source is read from the main view model at the moment the
                        // list first appears, before any view changes.
                        fragment.appManager.tracker.onListShown(GameBoosterFragment.mainViewModelOf(fragment).currentSource())
                        ViewUtils.hide(binding.allStates)
                        binding.stateList.visibility = View.VISIBLE
                    }
                }
                ScanPhase.WORK -> {
                    if (binding.stateWork.visibility != View.VISIBLE) {
                        ViewUtils.hide(binding.allStates)
                        binding.stateWork.visibility = View.VISIBLE
                        // The activity is told the boost has started before any work animation
                        // begins.
                        fragment.requireMainActivity().onBoostStarted()
                        val workAnim = fragment.binding.workAnimationWorkView
                        // Three image animations are layered on the same work view. Shift and fade
                        // both pass 0L, with fade also given startOffset 1000L, while scale passes
                        // 2500L as its second argument.
                        workAnim.startImageAnimation(
                            R.anim.work_image_shift, 0L, 2, 2
                        )
                        workAnim.startImageAnimation(
                            R.anim.work_image_scale, 2500L, 2, 3
                        )
                        workAnim.startImageAnimation(
                            R.anim.work_image_fade, 0L, 2, 1,
                            startOffset = 1000L
                        )
                        ProgressViewAnimation.animateProgress(fragment.binding.workAnimationPercentStepView,
                            ProgressAnimations.getRefreshDelay(fragment), null, 8
                        )
                        // The end callback is cast to (Animator) -> Unit to fit the parameter
                        // type. If BoosterAnimationEndShowAdListener did not implement that
                        // function type, the cast would throw when this phase starts.
                        fragment.binding.workAnimationWorkView.startProgressAnimation(
                            ProgressAnimations.getRefreshDelay(fragment), 0,
                            SizeTotal(fragment), BoosterAnimationEndShowAdListener(fragment) as (Animator) -> Unit
                        )
                    }
                }
                ScanPhase.SHOW_INTER -> {
                    ViewUtils.hide(binding.allStates)
                    fragment.appManager.tracker.onResultShown(GameBoosterFragment.mainViewModelOf(fragment).currentSource())
                    // The title is read from the header before navigating.
                    val title = binding.header.title.text
                    fragment.navigateToSuccess(title, false, OpenSuccessScreenAction.INSTANCE as (Fragment) -> Unit)
                }
                else -> {}
            }
        }
    }
}
