/*
 * Shows one state group of the feature screen at a time by collecting a flow of ScreenState values
 * while the owner's lifecycle is at least the given state. The outer class only sets up the
 * lifecycle-bound collection. The nested emitter turns each value into view changes on the
 * fragment's binding. Most branches first hide every group through allStates and then reveal one.
 */
package feature.more.actions

import com.aldenex.smartcleaner.R

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment
import datamanager.ScanType
import views.hide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.ScreenState
import app.ui.common.ProgressAnimations
import ui.navigateToSuccess
import ui.requireMainActivity

class FeatureMoreScreenCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ScreenState?>,
    private val fragment: FeatureMoreFragment
) {
    /**
     * Suspends until the owner is destroyed. repeatOnLifecycle starts the block each time the
     * lifecycle reaches state and cancels it when it drops below, so collection restarts with a
     * new emitter after each stop and start.
     */
    suspend operator fun invoke()  {
        owner.repeatOnLifecycle(state) {
            flow.collect(FeatureMoreScreenEmitter(fragment))
        }
    }

    private class FeatureMoreScreenEmitter(
        private val fragment: FeatureMoreFragment
    ) : FlowCollector<ScreenState?> {
        override suspend fun emit(value: ScreenState?) {
            // Null and any value not listed reach the empty else and leave the screen unchanged.
            when (value) {
                ScreenState.NO_ROOT -> {
                    fragment.binding.allStates.hide()
                    fragment.binding.statePermission.isVisible = true
                }
                ScreenState.INTRO -> {
                    fragment.binding.allStates.hide()
                    fragment.binding.statePermissionBlocked.isVisible = true
                }
                ScreenState.PROGRESS -> {
                    // Repeated PROGRESS values are ignored while the active group is already
                    // visible, so the scan and progress animations are not restarted.
                    if(!fragment.binding.stateActive.isVisible){
                        fragment.binding.allStates.hide()
                        fragment.binding.stateActive.isVisible = true
                        fragment.binding.animationScanView.startScanAnimation()

                        // Only APPLICATION gets the timed progress animation, with a delay from
                        // ProgressAnimations and an end action built on the fragment.
                        if(fragment.featureMoreViewModel.featureType.value == ScanType.APPLICATION){
                            fragment.binding.animationProgressView.animateProgress(
                                ProgressAnimations.getRefreshDelay(fragment),
                                ProgressEndAction(fragment)
                            )
                        }
                    }
                }
                ScreenState.DATA -> {
                    if(!fragment.binding.stateList.isVisible){
                        // Items are handed from mainViewModel to hasFeatureData before the list is
                        // revealed, and only while the list is still hidden.
                        fragment.viewModel.hasFeatureData.submit(fragment.mainViewModel.getItems())
                        fragment.binding.allStates.hide()
                        fragment.binding.stateList.isVisible = true
                    }
                }
                ScreenState.ANIMATION -> {
                    if(!fragment.binding.stateWork.isVisible){
                        // featureType is read when ANIMATION arrives. Unlisted types start no
                        // animation but still switch to the work group.
                        when(fragment.featureMoreViewModel.featureType.value){
                            ScanType.APPLICATION -> {
                                fragment.binding.animationWorkView.startImageAnimation(R.anim.work_image_pulse, 1200L, 1, 2)
                                fragment.playFinishAnimation()
                            }
                            ScanType.EMPTY_FOLDERS,
                            ScanType.TEMP_FILES,
                            ScanType.LARGE_FILES,
                            ScanType.UNUSED_APPLICATIONS -> fragment.startCleanAnimation()
                            ScanType.ICONS_COMPARE,
                            ScanType.IMAGE_COMPARE,
                            ScanType.MUSIC_COMPARE,
                            ScanType.DUPLICATE_IMAGE,
                            ScanType.DUPLICATE_MUSIC -> fragment.startWorkAnimations()
                            else -> {}
                        }
                        fragment.binding.allStates.hide()
                        fragment.binding.stateWork.isVisible = true
                        // The activity is told that work started only after the work group is
                        // visible.
                        fragment.requireMainActivity().onFeatureWorkStarted()
                    }
                }
                // Passes the success message text as it stands at this moment.
                ScreenState.OPEN_ANIMATION_SUCCESS -> fragment.navigateToSuccess(
                    message = fragment.binding.layoutSuccess.textMessage.text,
                    navigateAction = OpenSuccessScreenAction(fragment)
                )
                ScreenState.OPEN_NEXT_FRAGMENT -> fragment.openNextScreen(fragment)
                else -> {}
            }
        }
    }
}
