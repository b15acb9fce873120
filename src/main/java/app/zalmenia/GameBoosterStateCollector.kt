package app.zalmenia

import com.aldenex.smartcleaner.R

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.scan.ScanPhase
import app.ui.common.ProgressAnimations
import app.ui.navigateToSuccess
import app.ui.requireMainActivity
import app.views.ViewUtils
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameBoosterStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ScanPhase?>,
    private val fragment: GameBoosterFragment
) {

    suspend fun collect() {
        // Collection starts each time the owner reaches state and is cancelled when it drops below
        // it, so phases may be emitted again after a restart.
        owner.repeatOnLifecycle(state) {
            flow.collect(GameBoosterStateRenderer(fragment))
        }
    }

    class GameBoosterStateRenderer(
        private val fragment: GameBoosterFragment
    ) : FlowCollector<ScanPhase?> {

        /**
         * The visibility checks make a repeated ACTIVE, LIST or WORK emission a no-op, so
         * animations, tracking and onBoostStarted run once per entry into that phase. RESULT has
         * no such check and hides, tracks and navigates on every emission. Null is ignored.
         */
        override suspend fun emit(value: ScanPhase?) {
            val binding = fragment.binding
            when (value) {
                ScanPhase.ACTIVE -> {
                    if (binding.stateActive.visibility != View.VISIBLE) {
                        // Every state is hidden first so only one is visible at a time.
                        ViewUtils.hide(binding.allStates)
                        binding.stateActive.visibility = View.VISIBLE
                        ScanViewAnimation.startScanAnimation(fragment.binding.animationScanView)
                        fragment.binding.animationProgressView.animateProgress(
                            ProgressAnimations.getRefreshDelay(fragment),
                            AnimationEndAction(fragment)
                        )
                    }
                }
                ScanPhase.LIST -> {
                    if (binding.stateList.visibility != View.VISIBLE) {
                        // The list is tracked before it is shown, and only on entering the phase.
                        fragment.viewModel.tracker.onListShown(fragment.mainViewModel.currentSource())
                        ViewUtils.hide(binding.allStates)
                        binding.stateList.visibility = View.VISIBLE
                    }
                }
                ScanPhase.WORK -> {
                    if (binding.stateWork.visibility != View.VISIBLE) {
                        ViewUtils.hide(binding.allStates)
                        binding.stateWork.visibility = View.VISIBLE
                        fragment.requireMainActivity().onBoostStarted()
                        val workAnim = fragment.binding.workAnimationWorkView
                        workAnim.startAnimation(
                            R.anim.work_image_shift, 0L, 2, 2, 0L, null,
                            WorkAnimationEndAction(fragment)
                        )
                        workAnim.startAnimation(
                            R.anim.work_image_scale, 2500L, 2, 3, 0L, null, null
                        )
                        workAnim.startAnimation(
                            R.anim.work_image_fade, 0L, 2, 1, 1000L,
                            EventStoreDefaults, LastStepEndAction
                        )
                        fragment.binding.workAnimationPercentStepView.animateProgress(
                            ProgressAnimations.getRefreshDelay(fragment)
                        )
                        fragment.binding.workAnimationWorkView.startProgressAnimation(
                            ProgressAnimations.getRefreshDelay(fragment), 0,
                            SizeTotal(fragment), BoosterAnimationEndShowAdListener(fragment)
                        )
                    }
                }
                ScanPhase.RESULT -> {
                    ViewUtils.hide(binding.allStates)
                    fragment.viewModel.tracker.onResultShown(fragment.mainViewModel.currentSource())
                    // The title is read from the success block before navigating.
                    val title = binding.successBlock.title.text
                    fragment.navigateToSuccess(title, false, OpenSuccessScreenAction)
                }
                else -> {}
            }
        }
    }
}
