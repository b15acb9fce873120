/*
 * Switches FeatureMainFragment between its state panels in response to Category values, and starts
 * the animations, background work or success navigation that each category needs. UiEventCollector
 * is the suspend lambda the fragment launches. Through repeatOnLifecycle it builds a new
 * EventFlowCollector and UiEventHandler each time the owner reaches the given state, and emit does
 * all view work on the collecting coroutine. Audio, Image and Document first check whether their
 * panel is already visible, so a value that arrives again does not rerun their setup. Video and
 * Archive have no such check and navigate on each value, while null and unmatched values have no
 * effect.
 */
package app.featuremain

import com.aldenex.smartcleaner.R

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.category.Category
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import app.ui.common.ProgressAnimations
import app.ui.common.navigateToSuccess
import app.ui.common.requireMainActivity
import datamanager.ToolType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import views.hide

internal class UiEventCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: Flow<Category?>,
    private val fragment: FeatureMainFragment
) : suspend (CoroutineScope) -> Unit {
    // The form FeatureMainFragment launches.
    constructor(
        owner: androidx.lifecycle.LifecycleOwner,
        state: androidx.lifecycle.Lifecycle.State,
        flow: Flow<Category?>,
        continuation: kotlin.coroutines.Continuation<*>?,
        fragment: FeatureMainFragment
    ) : this(owner, state, flow, fragment)

    /**
     * The scope argument is not used. Collection suspends here until the owner is destroyed or the
     * caller is cancelled, and restarts each time the owner returns to state.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectEvents()

    suspend fun collectEvents() {
        owner.repeatOnLifecycle(state) {
            EventFlowCollector(flow, fragment).collectEvents()
        }
    }

    private class EventFlowCollector(
        private val flow: Flow<Category?>,
        private val fragment: FeatureMainFragment
    ) {
        suspend fun collectEvents() {
            flow.collect(UiEventHandler(fragment))
        }

        private class UiEventHandler(
            private val fragment: FeatureMainFragment
        ) : FlowCollector<Category?> {
            override suspend fun emit(value: Category?) {
                when (value) {
                    Category.Audio.INSTANCE -> {
                        with(fragment.binding) {
                            // A visible stateActive means this setup has already run, for example
                            // before a stop and start delivered the same Audio value again. The
                            // check keeps the scan animation, the progress animation and the
                            // background work from starting twice.
                            if (stateActive.visibility != View.VISIBLE) {
                                allStates.hide()
                                fragment.viewModel.dataState.setState(fragment.mainViewModel.isFirstStart())
                                stateActive.visibility = View.VISIBLE

                                animationScanView.startScanAnimation()

                                animationPercentProgressView.animateProgress(
                                    ProgressAnimations.getRefreshDelay(fragment),
                                    FeatureDialogStarter(fragment)
                                )

                                // This runs in the fragment's lifecycleScope on the IO dispatcher,
                                // not in the collection coroutine. It therefore keeps going when
                                // repeatOnLifecycle stops collection, and ends only with the
                                // fragment's lifecycle scope.
                                fragment.lifecycleScope.launch(Dispatchers.IO) {
                                    StateActiveCollector(fragment, null).invokeSuspend(Unit)
                                }
                            }
                        }
                    }

                    Category.Video.INSTANCE -> {
                        fragment.binding.allStates.hide()
                        // The title is messageFlow's value at the moment Video arrives; later
                        // message changes do not reach the success screen.
                        fragment.navigateToSuccess(
                            title = fragment.featureViewModel.messageFlow.value,
                            endAnimationBlock = { SuccessNavigation.INSTANCE.invoke(this) }
                        )
                    }

                    Category.Image.INSTANCE -> {
                        with(fragment.binding) {
                            if (stateList.visibility != View.VISIBLE) {
                                // Unlike Audio and Document, this branch does not call
                                // allStates.hide(); it sets the list state and then calls
                                // refreshStateList.
                                fragment.viewModel.dataState.setListState(fragment.mainViewModel.isFirstStart())
                                fragment.refreshStateList()
                            }
                        }
                    }

                    Category.Document.INSTANCE -> {
                        with(fragment.binding) {
                            if (stateWorks.visibility != View.VISIBLE) {
                                allStates.hide()
                                stateWorks.visibility = View.VISIBLE

                                // For the CLEAR tool the app name and icon are hidden; other tools
                                // leave them as they were.
                                if (fragment.featureViewModel.toolTypeFlow.value == ToolType.CLEAR) {
                                    currentAppName.hide()
                                    iconApp.hide()
                                }
                                fragment.requireMainActivity().refreshNavigation()

                                // Branches 3 and 4 keep the default animation duration
                                when (1 + (fragment.featureViewModel.toolTypeFlow.value?.ordinal
                                    ?: -1)) {
                                    // This uses the same ordinal-plus-one mapping as the step
                                    // collector, so null gives 0 and starts no work animation.
                                    // Branches 1 and 5 start an identical slide with 2500 and
                                    // ValueAnimator.RESTART.
                                    1 -> animationWorkView.startImageAnimation(
                                        R.anim.work_image_slide,
                                        2500,
                                        1,
                                        ValueAnimator.RESTART
                                    )

                                    4 -> animationWorkView.startImageAnimation(
                                        R.anim.work_image_swing,
                                        imagePosition = 1,
                                        imageNumber = ValueAnimator.REVERSE
                                    )

                                    5 -> animationWorkView.startImageAnimation(
                                        R.anim.work_image_slide,
                                        2500,
                                        1,
                                        ValueAnimator.RESTART
                                    )

                                    3 -> animationWorkView.startImageAnimation(
                                        R.anim.work_image_pulse,
                                        imagePosition = 1,
                                        imageNumber = ValueAnimator.RESTART
                                    )

                                    // Branch 2 is the only pulse given an explicit 1200, and it
                                    // reverses instead of restarting.
                                    2 -> animationWorkView.startImageAnimation(
                                        R.anim.work_image_pulse,
                                        1200,
                                        1,
                                        ValueAnimator.REVERSE
                                    )
                                }

                                // Passing null gives the step percentage no callback. Both
                                // progress animations use the same refresh delay.
                                animationPercentStepView.animateProgress(ProgressAnimations.getRefreshDelay(fragment), null)
                                // Each lambda call builds a new ProgressListener or
                                // FeatureExitDialogStarter and passes the value straight through,
                                // so no instance of either is reused between calls.
                                animationWorkView.startProgressAnimation(
                                    ProgressAnimations.getRefreshDelay(fragment),
                                    0,
                                    { ProgressListener(fragment).invoke(it) },
                                    { FeatureExitDialogStarter(fragment).invoke(it) }
                                )
                            }
                        }
                    }

                    Category.Archive.INSTANCE -> {
                        fragment.binding.allStates.hide()
                        // Archive records the finished state in the data state before navigating,
                        // which the Video branch does not do.
                        fragment.viewModel.dataState.setFinishedState(fragment.mainViewModel.isFirstStart())
                        fragment.navigateToSuccess(
                            title = fragment.featureViewModel.messageFlow.value,
                            endAnimationBlock = { SuccessBackHandler.INSTANCE.invoke(this) }
                        )
                    }
                }
            }
        }
    }
}
