/*
 * Applies one screen step per ToolType value to FeatureMainFragment: the title, step texts, work
 * and scan images, progress bar margins and the main view model's search query. The fragment
 * launches ProcessStepCollector as a suspend lambda, which hands control to repeatOnLifecycle.
 * Each time the owner reaches the given state, a fresh StepFlowCollector collects the flow into a
 * fresh StepEventHandler, and that handler does all the view work in emit. One branch also starts
 * initClear on the view model's pendingFlow and keeps that job in the handler, so the next value
 * taking that branch can cancel it. Null values change nothing.
 */
package app.featuremain

import android.content.res.Resources
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.category.Category
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import datamanager.ToolType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import util.TextStyles

internal class ProcessStepCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val state: androidx.lifecycle.Lifecycle.State,
    private val flow: Flow<ToolType?>,
    private val fragment: FeatureMainFragment
) : suspend (CoroutineScope) -> Unit {
    // The form FeatureMainFragment launches.
    constructor(
        owner: androidx.lifecycle.LifecycleOwner,
        state: androidx.lifecycle.Lifecycle.State,
        flow: Flow<ToolType?>,
        continuation: kotlin.coroutines.Continuation<*>?,
        fragment: FeatureMainFragment
    ) : this(owner, state, flow, fragment)

    /**
     * The scope argument is not used; the call suspends inside repeatOnLifecycle until the owner's
     * lifecycle is destroyed or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectSteps()

    suspend fun collectSteps() {
        // Each time the owner moves up to state, the block runs in a new coroutine, and that
        // coroutine is cancelled when the owner drops below state. A flow that holds a current
        // value therefore emits it again after, say, a stop and start, and the step is applied
        // again.
        owner.repeatOnLifecycle(state) {
            StepFlowCollector(flow, fragment).collectSteps()
        }
    }

    private class StepFlowCollector(
        private val flow: Flow<ToolType?>,
        private val fragment: FeatureMainFragment
    ) {
        suspend fun collectSteps() {
            // A new handler is built for each collection run, so initClearJob starts as null again
            // after every restart.
            flow.collect(StepEventHandler(fragment))
        }

        private class StepEventHandler(
            private val fragment: FeatureMainFragment
        ) : FlowCollector<ToolType?> {
            private var initClearJob: Job? = null

            override suspend fun emit(value: ToolType?) {
                // Shifting the ordinal by one lets null fall to 0, which matches no branch. A
                // value with ordinal 0 takes branch 1, ordinal 1 takes branch 2, and ordinals
                // above 4 do nothing.
                when (1 + (value?.ordinal ?: -1)) {
                    1 -> {
                        fragment.setTitleRes(2131951743)
                        fragment.binding.animationWorkView.addImage(2131231104, 1, 1)
                        // Only the Video category sets a query here; for other categories the
                        // previous search query stays as it was.
                        if (fragment.featureViewModel.categoryFlow.value == Category.Video.INSTANCE) {
                            fragment.mainViewModel.searchQuery =
                                fragment.getString(2131952227)
                        }
                    }

                    2 -> {
                        with(fragment.binding) {
                            stepSubtitle.setText(fragment.getString(2131951831))
                            stepHeader.setText(fragment.getString(2131952252))
                            stepDescription.setText(fragment.getString(2131951829))
                            with(progressView.progressBar) {

                                // The progress bar's parent must be a LinearLayout, or this cast
                                // throws ClassCastException.
                                val layoutParams =
                                    layoutParams as LinearLayout.LayoutParams
                                // System density turns the fixed dp values into pixels. At density
                                // 2.75, 65 becomes 178.75 and 14 becomes 38.5, which toInt
                                // truncates to 178 and 38.
                                val density = Resources.getSystem().displayMetrics.density

                                val leftMarginPx = (65f * density).toInt()
                                val topMarginPx = (14f * density).toInt()
                                val rightMarginPx = (65f * density).toInt()

                                layoutParams.setMargins(
                                    leftMarginPx,
                                    topMarginPx,
                                    rightMarginPx,
                                    bottom
                                )
                            }

                            // Unlike branches 1 and 3, this branch sets a query for every
                            // category, choosing the string by whether the current category is
                            // Video.
                            fragment.mainViewModel.searchQuery =
                                if (fragment.featureViewModel.categoryFlow.value == Category.Video.INSTANCE)
                                    fragment.getString(2131952194)
                                else
                                    fragment.getString(2131952342)
                            animationScanView.setImage(2131231099)
                            animationWorkView.addImage(2131231094, 1, 2)
                            animationWorkView.addImage(2131231093, 1, 1)
                            // The flow is read once here, so the launched collector keeps this
                            // flow instance even if the property is read again later.
                            val toolTypeFlow = fragment.featureViewModel.pendingFlow
                            // Every value that reaches this branch replaces the previous
                            // InitClearCollector. It lives in the step collection scope,
                            // collecting pendingFlow while STARTED, until step collection stops.
                            initClearJob?.cancel()
                            // emit returns at once while initClear runs alongside it. It is the
                            // Job inside currentCoroutineContext that ties the new coroutine to
                            // the step collection scope described above.
                            initClearJob = CoroutineScope(currentCoroutineContext()).launch {
                                initClear(
                                    fragment.viewLifecycleOwner,
                                    Lifecycle.State.STARTED,
                                    toolTypeFlow,
                                    fragment
                                )
                            }
                        }
                    }

                    3 -> {
                        // Branch 3 writes the title and all three step texts. Branch 2 fills
                        // stepSubtitle, stepHeader and stepDescription but never stepTitle.
                        fragment.setTitleRes(2131951779)
                        fragment.binding.stepTitle.setText(fragment.getString(2131951737))
                        fragment.binding.stepSubtitle.setText(fragment.getString(2131951778))
                        fragment.binding.stepDescription.setText(fragment.getString(2131952273))
                        fragment.binding.animationWorkView.addImage(2131231109, 1, 1)

                        // As in branch 1, the query changes only when the category is Video.
                        if (fragment.featureViewModel.categoryFlow.value == Category.Video.INSTANCE) {
                            fragment.mainViewModel.searchQuery =
                                fragment.getString(2131952193)
                        }
                    }

                    4 -> {
                        with(fragment.binding) {
                            fragment.setTitleRes(2131951743)
                            // Branches 4 and 5 give currentAppName the same size and style before
                            // adding their images.
                            currentAppName.setTextSize(18f)
                            TextStyles.applyStyle(currentAppName, 2131296261)
                            animationWorkView.addImage(2131231091, 1, 1)
                            animationWorkView.addImage(2131231092, 1, 2)
                            // For Video, this is the same string resource that branch 1 uses.
                            fragment.mainViewModel.searchQuery =
                                if (fragment.featureViewModel.categoryFlow.value == Category.Video.INSTANCE)
                                    fragment.getString(2131952227)
                                else
                                    fragment.getString(2131951740)
                        }
                    }

                    5 -> {
                        fragment.setTitleRes(2131951782)
                        fragment.binding.stepTitle.setText(fragment.getString(2131951786))
                        fragment.binding.stepSubtitle.setText(fragment.getString(2131951889))
                        fragment.binding.stepDescription.setText(fragment.getString(2131951787))

                        fragment.binding.currentAppName.setTextSize(18f)
                        TextStyles.applyStyle(fragment.binding.currentAppName, 2131296261)
                        fragment.binding.animationWorkView.addImage(2131231096, 1, 1)
                        // Branch 5 always sets a query, with a separate string for Video.
                        fragment.mainViewModel.searchQuery =
                            if (fragment.featureViewModel.categoryFlow.value == Category.Video.INSTANCE)
                                fragment.getString(2131952195)
                            else
                                fragment.getString(2131951788)
                    }
                }
            }
        }
    }
}
