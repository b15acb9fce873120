/*
 * Builds the more screen: a toolbar, menu rows supplied by MoreViewModel, and the routing from
 * each row's MoreAction to a feature scan, the subscription dialog, or a confirm, share or link
 * action. setupViews attaches the premium-state observer and lifecycle-bound coroutines, and
 * clears the new-notification badge held by the enclosing MainFragment. A subscription request
 * left in the companion's openSubscription is served on resume after a short delay.
 */
package com.aldenex.smartcleaner.presentation.screen.more

import adapter.BindingAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.main.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMoreBinding
import datamanager.ScanType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.more.coroutines.ConfirmCancelAction
import app.more.coroutines.ConfirmRefreshAction
import app.more.coroutines.ConfirmResetAction
import app.more.coroutines.OpenLinkAction
import app.more.coroutines.PremiumToggleAction
import app.more.coroutines.ShowDialogAction
import moreactions.launchWhenStartedAction
import moreactions.repeatOnResumedAction
import moremenu.MoreAction
import moremenu.MoreListItem
import app.ui.common.navigateToSubscriptionDialog
import app.ui.common.runAndNavigateByType
import views.hide

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate) {

    companion object {
        /**
         * Shared one-shot flag set by MainFragment; onResume resets it before opening the paywall,
         * so each request fires at most once.
         */
        var openSubscription = false

        /**
         * Scan rows go through openFeature with the matching ScanType, PREMIUM logs paywall_show
         * before opening the subscription dialog, and any action not listed does nothing.
         */
        fun handleMenuItem(moreFragment: MoreFragment, item: MoreAction) = when (item) {
            MoreAction.APP_MANAGER -> moreFragment.openFeature(ScanType.APPLICATION)
            MoreAction.LARGE_DUPLICATION -> moreFragment.openFeature(ScanType.LARGE_FILES)
            MoreAction.FILE_DUPLICATION -> moreFragment.openFeature(ScanType.DUPLICATED_FILES)
            MoreAction.SIMILAR_PHOTOS -> moreFragment.openFeature(ScanType.SIMILAR_PHOTOS)
            MoreAction.EMPTY_FOLDERS -> moreFragment.openFeature(ScanType.EMPTY_FOLDERS)
            MoreAction.SOCIAL_MEDIAS -> moreFragment.openFeature(ScanType.SOCIAL_MEDIAS)
            MoreAction.PREMIUM -> {
                moreFragment.appManager.analytics.logEvent("paywall_show")
                moreFragment.navigateToSubscriptionDialog()
            }
            MoreAction.SHARE -> ShowDialogAction(moreFragment).invoke()
            MoreAction.REFRESH -> ConfirmRefreshAction(moreFragment).invoke()
            MoreAction.RESET -> ConfirmResetAction(moreFragment).invoke()
            MoreAction.CANCEL_SUBS -> ConfirmCancelAction(moreFragment).invoke()
            MoreAction.WEB_LINK -> OpenLinkAction(moreFragment).invoke()
            else -> Unit
        }
    }

    val moreViewModel: MoreViewModel by viewModels()

    var adapter : BindingAdapter<MoreListItem>? = null

    override fun setupViews() {
        val toolbar = binding.toolbar.toolbar
        binding.toolbar.title.text = getString(R.string.more)
        toolbar.navigationIcon = null
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed.
        appManager.billing.state.isPremium.observe(viewLifecycleOwner, PremiumToggleAction(this))
        lifecycleScope.launch { repeatOnResumedAction(this@MoreFragment) }
        val items = moreViewModel.items
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { launchWhenStartedAction(owner, Lifecycle.State.STARTED, items, this@MoreFragment) }

        // Clear the new-notification badge of the main screen
        val parent = parentFragment?.parentFragment as MainFragment?
        if ((parent != null) && parent.mViewModel.hasNewNotification) {
            parent.mViewModel.hasNewNotification = false
            parent.binding.notificationMore.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: openSubscription true and premiumActive false, so the flag is reset, then after
        // 300 ms the PREMIUM branch logs the event and opens the subscription dialog; premium
        // users keep the flag set.
        if (!appManager.billing.state.premiumActive && openSubscription) {
            openSubscription = false
            lifecycleScope.launch {
                delay(300)
                handleMenuItem(this@MoreFragment, MoreAction.PREMIUM)
            }
        }
    }

    /**
     * The rows' click: the row's action.
     */
    fun listeners(item: MoreAction) {
        handleMenuItem(this, item)
    }

    fun openFeature(scanType: ScanType) {
        // Hands the scan type over together with a step that raises the view model's level.
        runAndNavigateByType(scanType) {
            moreViewModel.bumpLevel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted in onCreate, so a view rebuilt from the back stack without recreating the
        // fragment adds nothing.
        moreViewModel.openCount++
    }

    override fun onDestroyView() {
        // Releases the adapter reference along with the view; it stays null until assigned again.
        adapter = null
        super.onDestroyView()
    }

}
