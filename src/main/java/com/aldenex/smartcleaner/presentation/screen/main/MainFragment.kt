/*
 * Wires the main screen's bottom navigation to the child NavHostFragment and applies one-shot
 * launch arguments. The activity-scoped view model's hasNewNotification flag decides whether the
 * more-tab badge stays visible; MoreFragment later clears that flag and hides the badge.
 * MORE_SCREEN selects the more tab, and OPEN_SUBSCRIPTION sets MoreFragment.openSubscription for
 * MoreFragment's onResume to consume.
 */
package com.aldenex.smartcleaner.presentation.screen.main

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.system.util.ResourcesKt.makeColorStateList
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel
import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMainBinding
import views.hide

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {

    /**
     * Scoped to the activity, so the badge flag is shared with MoreFragment and outlives this
     * fragment's view.
     */
    val mViewModel: MainActivityViewModel by activityViewModels()

    public override fun setupViews() {
        // Any exception, including a failed cast when the container holds no NavHostFragment, is
        // swallowed and the rest of this block is skipped.
        try {
            val navHost = childFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            binding.navigationView.setupWithNavController(navHost.navController)
            // Set icon color
            binding.navigationView.itemIconTintList = makeColorStateList(requireContext(), R.color.bottom_nav_item_active, R.color.bottom_nav_item_inactive)
            if (!mViewModel.hasNewNotification) {
                binding.notificationMore.hide()
            }
        } catch (exception : Exception) {
        }
        if (arguments != null) {
            if (arguments?.getBoolean("MORE_SCREEN") == true) {
                binding.navigationView.selectedItemId = R.id.navigation_more
            }
            // Removing each key after reading it stops a later setupViews on the same arguments
            // from repeating the tab switch or subscription request.
            arguments?.remove("MORE_SCREEN")
        }
        if (arguments != null) {
            if (arguments?.getBoolean("OPEN_SUBSCRIPTION") == true) {
                MoreFragment.openSubscription = true
            }
            arguments?.remove("OPEN_SUBSCRIPTION")
        }
    }

}
