/*
 * Renders each SecurityScanState it receives onto the security fragment's view binding. Most
 * branches check whether their target view is already visible and do nothing if it is, so emitting
 * the same state again is harmless. Otherwise they hide every view in allStates, show one, and
 * start that state's animations, adapters or feature events. Refreshing, Done and Initial leave
 * the screen by navigating instead. The collector keeps no state of its own; the adapters live on
 * the fragment.
 */
package app.feature.flow

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.premium.PremiumManager
import scanstate.SecurityScanState
import adapter.BindingAdapter
import app.ui.common.ProgressAnimations
import views.ViewUtils
import app.ui.common.navigateToFeature
import app.ui.common.navigateToMoreScreen
import app.ui.common.navigateToSuccess
import app.ui.common.requireMainActivity
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment
import kotlinx.coroutines.flow.FlowCollector

class SecurityStateCollector(
    private val fragment: SecurityFragment
) : FlowCollector<SecurityScanState> {

    override suspend fun emit(value: SecurityScanState) {
        val binding = fragment.binding
        // Any state not matched below falls into else and leaves the views untouched.
        when (value) {
            is SecurityScanState.Loading -> {
                // The visibility of statePermission serves as the guard, so a repeated Loading
                // emission does not hide and re-show the group.
                if (!binding.statePermission.isVisible) {
                    ViewUtils.hideGroup(binding.allStates)
                    binding.statePermission.isVisible = true
                }
            }

            is SecurityScanState.Idle -> {
                if (!binding.statePermissionBlocked.isVisible) {
                    ViewUtils.hideGroup(binding.allStates)
                    binding.statePermissionBlocked.isVisible = true
                }
            }

            is SecurityScanState.Initialization -> {
                if (!binding.stateInit.isVisible) {
                    // The event is sent before the views change, and only on entering
                    // Initialization, because the visibility guard skips repeats.
                    fragment.viewModel.featureEvents.onScanStarted(fragment.mainViewModel.isFirstStart())
                    ViewUtils.hideGroup(binding.allStates)
                    binding.stateInit.isVisible = true
                    binding.scanView.startScanAnimation()
                    // OnAnimationEndAction is passed as the end callback and runs when this
                    // progress animation finishes.
                    binding.animationPercentProgressView.animateProgress(
                        ProgressAnimations.getRefreshDelay(fragment),
                        OnAnimationEndAction(fragment)
                    )
                }
            }

            is SecurityScanState.Refreshing -> {
                // Refreshing has no visibility guard, so every emission navigates again. With
                // threats present, the virus list is made visible without hiding other groups;
                // with none, the finished event is sent instead.
                val title = if (fragment.securityViewModel.threats.isNotEmpty()) {
                    binding.stateVirusList.isVisible = true
                    binding.toolbar.title.text
                } else {
                    fragment.viewModel.featureEvents.onFinished(fragment.mainViewModel.isFirstStart())
                    binding.toolbar.title.text
                }
                val action: (SuccessFragment) -> Unit = if (fragment.securityViewModel.threats.isNotEmpty()) {
                    OpenSuccessScreenAction(fragment)
                } else {
                    OnSuccessScreenAction(fragment)
                }
                // The action takes a SuccessFragment but is cast to the Fragment receiver type
                // that endAnimationBlock takes.
                fragment.navigateToSuccess(title, endAnimationBlock = action as Fragment.() -> Unit)
            }

            is SecurityScanState.Success -> {
                if (!binding.stateAppList.isVisible) {
                    fragment.viewModel.featureEvents.onAppListShown(fragment.mainViewModel.isFirstStart())
                    ViewUtils.hideGroup(binding.allStates)
                    binding.stateAppList.isVisible = true
                    // On a later entry, the existing adapter gets a mutable copy of the new list.
                    // On the first entry, the null-safe call does nothing and the adapter is built
                    // below from value.apps.
                    fragment.secondaryAdapter?.submitList(value.apps.toMutableList(), false)
                    // The elvis operator keeps an existing adapter rather than replacing it.
                    fragment.secondaryAdapter = fragment.secondaryAdapter
                        ?: BindingAdapter(value.apps, SecurityItemViewHolderFactory(fragment))
                    // The adapter is attached only while the RecyclerView has none, so later
                    // entries do not reassign it.
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.adapter = fragment.secondaryAdapter
                    }
                }
            }

            is SecurityScanState.Partial -> {
                if (!binding.stateVirusList.isVisible) {
                    ViewUtils.hideGroup(binding.allStates)
                    binding.stateVirusList.isVisible = true
                    // This uses the same reuse pattern as the app list, with
                    // VirusItemCallbacks.Default also passed when the adapter is first built.
                    fragment.adapter?.submitList(value.apps.toMutableList(), false)
                    fragment.adapter = fragment.adapter
                        ?: BindingAdapter(
                            value.apps,
                            SecurityVirusItemFactory(fragment),
                            VirusItemCallbacks.Default
                        )
                    // Shows the number of apps in this Partial state; for example, three threats
                    // display "3".
                    binding.detailText.text = value.apps.size.toString()
                    if (binding.secondRecyclerView.adapter == null) {
                        binding.secondRecyclerView.adapter = fragment.adapter
                    }
                }
            }

            is SecurityScanState.Scanning -> {
                if (!binding.stateScan.isVisible) {
                    ViewUtils.hideGroup(binding.allStates)
                    binding.stateScan.isVisible = true
                    // Widgets are refreshed once on entering the scan view, before any animation
                    // starts.
                    fragment.requireMainActivity().refreshWidgets()
                    binding.stateScanAnimationPercentStepView.animateProgress(
                        ProgressAnimations.getRefreshDelay(fragment),
                        null
                    )
                    // ScanStepAction and ScanEndAction are handed to the work view as callbacks,
                    // both bound to the fragment.
                    binding.stateScanAnimationWorkView.startProgressAnimation(
                        ProgressAnimations.getRefreshDelay(fragment),
                        0,
                        ScanStepAction(fragment),
                        ScanEndAction(fragment)
                    )
                    // Raw animation resource ids
                    binding.stateScanAnimationWorkView.startImageAnimation(
                        R.anim.work_image_scale,
                        2500L,
                        1,
                        2
                    )
                    // This is a second image animation on the same view, running at half the first
                    // one's duration: 1250 ms against 2500 ms.
                    binding.stateScanAnimationWorkView.startImageAnimation(
                        R.anim.work_image_blink,
                        1250L,
                        1,
                        3
                    )
                }
            }

            is SecurityScanState.Done -> {
                // Done navigates on every emission, passing the current toolbar title and
                // ShowSuccessAction as the end block.
                fragment.navigateToSuccess(
                    binding.toolbar.title.text,
                    endAnimationBlock = ShowSuccessAction(fragment) as Fragment.() -> Unit
                )
            }

            is SecurityScanState.Initial -> {
                // Initial shows only the star background and stores the end text in searchQuery
                // before leaving the screen.
                ViewUtils.hideGroup(binding.allStates)
                binding.bgStars.isVisible = true
                fragment.mainViewModel.searchQuery = fragment.getString(R.string.security_end_text)
                fragment.viewModel.featureEvents.onFinished(fragment.mainViewModel.isFirstStart())
                // Premium status is read at emission time; premium users go to the more screen,
                // and all others go to navigateToFeature with null.
                val isPremium = PremiumManager.getInstance(fragment.requireContext()).isPremium()
                if (isPremium) {
                    fragment.navigateToMoreScreen()
                } else if (!isPremium) {
                    fragment.navigateToFeature(null)
                }
            }

            else -> Unit
        }
    }
}
