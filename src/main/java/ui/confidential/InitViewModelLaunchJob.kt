/*
 * Collects the view model's screen state while the fragment's view is at least STARTED, and
 * switches the screen between its header, loading and result groups. An Analyzing state shows the
 * loading group and starts the scan and progress animations. A Loaded state shows the result list,
 * building the list adapter on first use and reusing it afterwards. The visibility of the loading
 * and empty groups records which screen is already shown, so a replayed state changes nothing.
 * InitViewModelLaunchJob wraps the collector as a suspend lambda so it can be launched.
 */
package ui.confidential

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.model.ScreenState
import adapter.BindingAdapter
import app.ui.common.ProgressAnimations
import views.ViewUtils
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
 * return, and the StateFlow then replays its current value; the visibility checks below absorb
 * that replay.
 */
internal suspend fun ConfidentialPermissionsFragment.initViewModelLaunchJob() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel3.stateFlow.collect { state ->
        when (state) {
            is ScreenState.Analyzing -> {
                // Only switch to the analysis screen once
                if (binding.loadingGroup.visibility != View.VISIBLE) {
                    ViewUtils.hide(binding.headerGroup)
                    ViewUtils.hide(binding.emptyGroup)
                    binding.loadingGroup.visibility = View.VISIBLE
                    binding.scanView.startScanAnimation()
                    binding.progressView.animateProgress(
                        ProgressAnimations.getRefreshDelay(this@initViewModelLaunchJob),
                        AnimationEndDialogAction(this@initViewModelLaunchJob)
                    )
                }
            }
            is ScreenState.Loaded -> {
                // Only switch to the result list once per list: a replayed state is skipped, the
                // refresh after a delete brings a new one
                if (binding.emptyGroup.visibility != View.VISIBLE || resultsHolder?.items !== state.apps) {
                    // The ad is requested only when scanning is set, with ClearPendingFlagAction
                    // handed over as its callback.
                    if (scanning) {
                        viewModel.adController.show(
                            parentActivity = requireActivity(),
                            viewHolder = ClearPendingFlagAction(this@initViewModelLaunchJob)
                        )
                    }
                    viewModel.analytics.trackSuccess(ConfidentialPermissionsFragment.getActivityViewModel(this@initViewModelLaunchJob).isFirstStart())
                    ViewUtils.hide(binding.headerGroup)
                    ViewUtils.hide(binding.loadingGroup)
                    binding.emptyGroup.visibility = View.VISIBLE
                    // resultsHolder survives between emissions, so an existing adapter takes the
                    // new list through updateItems, and only the first Loaded state builds a
                    // BindingAdapter.
                    resultsHolder = resultsHolder?.apply { updateItems(state.apps, false) } ?: BindingAdapter(
                        items = state.apps,
                        viewHolderFactory = ItemViewHolderFactory(this@initViewModelLaunchJob),
                        diffCallbackFactory = ListDiffFactory.INSTANCE,
                        viewTypeMapper = ItemFieldSelector.INSTANCE
                    )
                    // The same holder is updated in place, so it is attached only once, while the
                    // recycler still has no adapter.
                    if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = resultsHolder
                }
            }
        }
    }
}

/**
 * Launched by ConfidentialPermissionsFragment.setupViews in the view lifecycle scope. The owner,
 * state and flow it is given are the ones initViewModelLaunchJob collects with: the view
 * lifecycle, STARTED and the view model's state flow.
 */
class InitViewModelLaunchJob(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: StateFlow<ScreenState>,
    continuation: Continuation<*>?,
    private val fragment: ConfidentialPermissionsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.initViewModelLaunchJob()
    }
}
