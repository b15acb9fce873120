package ui.confidential

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.ScreenState
import app.ui.binding.BindingAdapter
import app.ui.common.ProgressAnimations
import app.util.ViewUtils
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment

/**
 * repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED, so a state
 * may arrive again; the visibility checks below keep animations and the ad from restarting.
 */
internal suspend fun ConfidentialPermissionsFragment.initViewModelLaunchJob() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.stateFlow.collect { state ->
        when (state) {
            is ScreenState.Analyzing -> {
                // Only switch to the analysis screen once
                if (binding.stateAnalysis.visibility != View.VISIBLE) {
                    // Hide every state container first so only one is visible at a time.
                    ViewUtils.hide(binding.allStates)
                    binding.stateAnalysis.visibility = View.VISIBLE
                    binding.animationScanView.startScanAnimation()
                    binding.animationPercentProgressView.animateProgress(
                        delay = ProgressAnimations.getRefreshDelay(this@initViewModelLaunchJob),
                        endAction = AnimationEndDialogAction(this@initViewModelLaunchJob)
                    )
                }
            }
            is ScreenState.Loaded -> {
                // Only switch to the result list once
                if (binding.stateList.visibility != View.VISIBLE) {
                    // The ad is shown only when scanning is set.
                    if (scanning) {
                        viewModel.adController.show(
                            parentActivity = requireActivity(),
                            viewHolder = GroupViewHolder(this@initViewModelLaunchJob)
                        )
                    }
                    viewModel.analytics.track(activityViewModel.stateFlow)
                    ViewUtils.hide(binding.allStates)
                    binding.stateList.visibility = View.VISIBLE
                    // Reuse the existing adapter and update its items; a new adapter is built only
                    // on the first Loaded state.
                    resultsHolder = resultsHolder?.apply { updateItems(state.apps, false) } ?: BindingAdapter(
                        items = state.apps,
                        viewHolderFactory = ItemViewHolderFactory(this@initViewModelLaunchJob),
                        allClickListener = GroupAllClickListener,
                        checkListener = GroupCheckListener
                    )
                    // Attach the adapter only if none is set, so an existing one is never
                    // replaced.
                    if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = resultsHolder
                }
            }
        }
    }
}
