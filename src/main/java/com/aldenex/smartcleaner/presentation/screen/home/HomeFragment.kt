/*
 * Drives the home screen. initView wires click actions, LiveData observers and a set of flow
 * collectors, each given the view lifecycle owner, STARTED and a flow from HomeViewModel or
 * MainActivityViewModel, and it also reacts to FEATURE_TYPE fragment results. onStart counts
 * main-screen launches once per activity view model and fires paywall, tooltip, dialog or
 * launch-prompt events at particular counts. updateHeader and the back callback each pick one
 * recommended tool from the view model's boolean states in a fixed priority order. The header
 * shows that tool's icon and text, while Back navigates to the menu with it.
 */
package com.aldenex.smartcleaner.presentation.screen.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import actions.BatteryStateCollector
import actions.ClearStateCollector
import actions.CoolStateCollector
import actions.CountCollector
import actions.DeepCleanStateCollector
import actions.DialogEventCollector
import actions.FeatureNavigateCallback
import app.home.flow.HomeInitLifecycleCollector
import app.home.flow.ListUpdateHandler
import app.home.flow.NewFeaturesCollector
import app.home.flow.NoAdsButtonVisibility
import app.home.flow.NoOpAction
import app.home.flow.OnResultRefresh
import actions.OptimizeStateCollector
import actions.PaywallEventCollector
import app.home.flow.PaywallShowAction
import actions.PermissionStateObserver
import app.home.flow.PersonalButtonCollector
import app.home.flow.ProgressBarUpdater
import app.home.flow.RateUsResultHandler
import app.home.flow.RefreshAction
import app.home.flow.ResumedViewCollector
import com.aldenex.smartcleaner.presentation.screen.home.ScrollProgressListener
import app.home.flow.SecurityPromptCoroutine
import app.home.flow.ShowDialogAction
import app.home.flow.ShowFeatureAction
import actions.SpeedStateCollector
import app.home.flow.TooltipCloseAction
import app.home.flow.TooltipDismissAction
import app.home.flow.ViewModelStateCollector
import app.ui.common.requireMainActivity
import adapter.BindingAdapter
import com.aldenex.smartcleaner.R
import app.ui.binding.HomeFragmentBinding as FragmentHomeBinding
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import app.ui.common.addBackCallback
import app.ui.common.goToHomeScreen
import app.ui.common.navigateThrottled
import app.ui.common.navigateViaFragment
import app.ui.common.openLaunchPrompt
import app.ui.common.runAndNavigateByType
import dagger.hilt.android.AndroidEntryPoint
import datamanager.FeatureType
import datamanager.ToolType
import items.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.premium.PremiumManager
import app.settings.AppSettings
import views.hide

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    companion object {
        const val defaultValue = 0

        // The Java helpers of app.home.flow reach the binding and the header through these.
        @JvmStatic
        fun getBinding(fragment: HomeFragment): FragmentHomeBinding = fragment.binding

        @JvmStatic
        fun updateHeader(fragment: HomeFragment) = fragment.updateHeader()
    }

    val mainViewModel by activityViewModels<MainActivityViewModel>()
    val viewModel by viewModels<HomeViewModel>()
    /**
     * Exposed as a plain public field rather than a property, and cleared in onDestroyView so it
     * does not outlive the view.
     */
    @JvmField var adapter: BindingAdapter<ListItem>? = null
    /**
     * Holds the CountCollector started by the latest updateHeader call, so the next call can
     * cancel it before starting another.
     */
    private var countJob: Job? = null

    override fun initView() {
        // Listens on the fragment manager that sits three levels up (grandparent's parent) and is
        // bound to this fragment's lifecycle. It uses the same FEATURE_TYPE key that the back
        // callback puts in its navigation bundle.
        parentFragment?.parentFragment?.parentFragmentManager?.setFragmentResultListener("FEATURE_TYPE", this) { _, bundle ->
            val type = try {
                // API 33 and later use the typed getSerializable overload, and older releases cast
                // the untyped result. Any exception while reading turns into null, and a null type
                // is ignored below.
                if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("FEATURE_TYPE", FeatureType::class.java)
                else bundle.getSerializable("FEATURE_TYPE") as FeatureType?
            } catch (e: Exception) {
                null
            }
            when (type) {
                null -> Unit
                // SECURITY starts a coroutine in the fragment's lifecycleScope and EXIT navigates
                // to setupFiveFragment. Every other type goes through runAndNavigateByType.
                ToolType.SECURITY -> lifecycleScope.launch(block = SecurityPromptCoroutine(this))
                ToolType.EXIT -> navigateThrottled(R.id.setupFiveFragment, null)
                else -> runAndNavigateByType(type, FeatureNavigateCallback)
            }
        }
        binding.buttonNoAds.setOnClickListener(PaywallShowAction(this))
        // Premium state comes from the billing manager's LiveData and is observed against the view
        // lifecycle, so the observer is removed when the view is destroyed.
        appManager.billing.state.isPremium.observe(viewLifecycleOwner, NoAdsButtonVisibility(this))
        binding.buttonAddWidget.setOnClickListener(ShowFeatureAction(this))
        binding.buttonPermissions.setOnClickListener(ShowDialogAction(this))
        binding.buttonPersonalRecommendations.setOnClickListener(RefreshAction(this))
        binding.tooltipBg.setOnClickListener(NoOpAction())
        binding.tooltipButtonClose.setOnClickListener(TooltipDismissAction(binding, this))
        binding.tooltipButtonAddNow.setOnClickListener(TooltipCloseAction(binding, this))
        // Each collector below is launched in the view's lifecycleScope and receives the owner
        // together with STARTED, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            block = PersonalButtonCollector(viewLifecycleOwner, Lifecycle.State.STARTED, mainViewModel.optimizeSourceState.value, this)
        )
        viewModel.countData.observe(viewLifecycleOwner, Observer(ProgressBarUpdater(this)))
        viewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch(
                block = OptimizeStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, optimizeState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = ClearStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, clearState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = SpeedStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, speedState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = BatteryStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, batteryState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = CoolStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, coolState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = ViewModelStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, securityState, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = NewFeaturesCollector(viewLifecycleOwner, Lifecycle.State.STARTED, showNewFeatures, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = HomeInitLifecycleCollector(viewLifecycleOwner, Lifecycle.State.STARTED, NotificationListener.countState, this@HomeFragment)
            )
            // permissionState is LiveData<Boolean?>, and onResume refreshes it from the stored
            // spam setting.
            permissionState.observe(viewLifecycleOwner, Observer(PermissionStateObserver(this@HomeFragment)))
            viewLifecycleOwner.lifecycleScope.launch(
                block = DeepCleanStateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, selmeVioState, this@HomeFragment)
            )
            tooltipVisible.observe(viewLifecycleOwner, Observer(OnResultRefresh(this@HomeFragment)))
            viewLifecycleOwner.lifecycleScope.launch(
                block = PaywallEventCollector(viewLifecycleOwner, Lifecycle.State.STARTED, showPaywallEvent.asStateFlow(), this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = DialogEventCollector(viewLifecycleOwner, Lifecycle.State.STARTED, showDialogEvent.asStateFlow(), this@HomeFragment)
            )
            listState.observe(viewLifecycleOwner, Observer(ListUpdateHandler(this@HomeFragment)))
            val context = requireContext()
            // premiumStatus is refreshed on every view creation, even when the existing item list
            // is kept.
            premiumStatus = PremiumManager.getInstance(context).isPremium()
            // The item list is built only once per view model
            if (listState.value == null) {
                listState.value = createItems(context)
            }
        }
        // Rate-us results come from the activity-wide home state rather than from this fragment's
        // view model.
        requireMainActivity().appState.home.resultEvent.observe(viewLifecycleOwner, Observer(RateUsResultHandler(this)))
        val manufacturer = Build.MANUFACTURER.uppercase()
        val brand = Build.BRAND.uppercase()
        // The brand is inserted only when it differs from the manufacturer after upper-casing. For
        // example, manufacturer "abc" with brand "abc" gives "ABC " + model, while brand "xyz"
        // gives "ABC xyz " + model, with the brand keeping its own case.
        binding.deviceName.text = manufacturer + " " + (if (manufacturer == brand) "" else Build.BRAND + " ") + Build.MODEL
        binding.progressBar.apply {
            progressListener = ScrollProgressListener(this@HomeFragment)
            // The bar starts at the last saved progress without animating, and the listener is set
            // first so that it is in place for later updates.
            setProgressNoAnimation(AppSettings.lastProgress)
        }
        // The grid has three columns and never scrolls vertically itself, so all items are laid
        // out at once.
        binding.recyclerView.layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Runs on the IO dispatcher in the view's lifecycleScope, so it is cancelled with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = ResumedViewCollector(this, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callback is registered before the view is inflated and stored in
        // backPressedCallback.
        backPressedCallback = addBackCallback {
            val exitOnBack = requireMainActivity().appState.home.exitOnBack
            if (exitOnBack) {
                goToHomeScreen()
            } else {
                // The first true state wins, in this order: optimize, clear, speed, battery, cool,
                // security, then the spam check, then network and deep clean. For example, if
                // optimize is false and clear is true, the result is CLEAR. A null permissionState
                // counts as false and yields SPAM, and when nothing matches the result is NO_ADS.
                val type = when {
                    viewModel.optimizeState.value -> ToolType.OPTIMIZE
                    viewModel.clearState.value -> ToolType.CLEAR
                    viewModel.speedState.value -> ToolType.SPEED
                    viewModel.batteryState.value -> ToolType.BATTERY
                    viewModel.coolState.value -> ToolType.COOL
                    viewModel.securityState.value -> ToolType.SECURITY
                    !(viewModel.permissionState.value ?: false) -> ToolType.SPAM
                    viewModel.networkState.value -> ToolType.NETWORK
                    viewModel.selmeVioState.value -> ToolType.DEEP_CLEAN
                    else -> ToolType.NO_ADS
                }
                if (type == ToolType.EXIT) {
                    goToHomeScreen()
                } else {
                    // The chosen type travels under the FEATURE_TYPE key to menuNavFragment and is
                    // sent from the grandparent fragment. It is skipped silently if either parent
                    // is missing.
                    parentFragment?.parentFragment?.navigateViaFragment(R.id.menuNavFragment, bundleOf("FEATURE_TYPE" to type))
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The progress listener and adapter are cleared before super.onDestroyView, while binding
        // is still reachable.
        binding.progressBar.progressListener = null
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        (model.permissionState as MutableLiveData<Boolean>).value = model.dataManager.settings.getSpamState()
        // The notification list is reloaded on every resume, and updateHeader reloads it too.
        viewModel.setNotificationList(this)
    }

    override fun onStart() {
        super.onStart()
        val model = mainViewModel
        // Only the counts 2 through 6 do anything, and any other value is ignored. Count 5 checks
        // the five flag read by setFiveEnabled(null). If the flag is already set it shows the view
        // model's prompt. Otherwise it sets the flag and opens the launch prompt only when
        // setSixEnabled(null) returns false.
        val onLaunchCount: (Float) -> Unit = { count ->
            val homeModel = viewModel
            val context = requireContext()
            when (count) {
                2f -> homeModel.showPaywallEvent.value = true
                3f -> if (homeModel.tooltipAllowed.value) {
                    (homeModel.tooltipVisible as MutableLiveData<Boolean>).value = true
                }
                4f -> homeModel.showDialogEvent.value = true
                5f -> if (homeModel.dataManager.setFiveEnabled(null)) {
                    homeModel.showLaunchPrompt(context)
                } else {
                    homeModel.dataManager.setFiveEnabled(true)
                    if (!homeModel.dataManager.setSixEnabled(null)) {
                        openLaunchPrompt(context)
                    }
                }
                6f -> homeModel.showLaunchPrompt(context)
            }
        }
        // Counts the main screen launches once per activity view model
        if (!model.initialized) {
            model.initialized = true
            // mainScreenTime(null) reads the stored count and a non-null argument writes it. For
            // example, a stored 1f is written back as 2f, read again as 2f, and raises
            // showPaywallEvent.
            val launches = model.dataManager.mainScreenTime(null)
            model.dataManager.mainScreenTime(launches + 1f)
            onLaunchCount(model.dataManager.mainScreenTime(null))
        }
        // This is evaluated on every start, so a change to showNotificationAds appears the next
        // time the screen starts.
        binding.notificationAds.visibility = if (!mainViewModel.showNotificationAds) View.GONE else View.VISIBLE
    }

    fun updateHeader() {
        // SPAM is the starting value. It stays SPAM when permissionState is false, or when it is
        // not false but notifications are pending.
        var type: FeatureType? = ToolType.SPAM
        countJob?.cancel()
        // Cancelling the previous job first keeps at most one CountCollector running across
        // repeated header updates.
        countJob = viewLifecycleOwner.lifecycleScope.launch(
            block = CountCollector(viewLifecycleOwner, Lifecycle.State.STARTED, mainViewModel.countFlow, this)
        )
        viewModel.setNotificationList(this)
        viewModel.apply {
            // The same priority as the back callback applies here, except that null is used
            // instead of NO_ADS when no state is set. For example, with only networkState true,
            // permissionState true and a notification count of 0, the result is NETWORK.
            if (optimizeState.value) {
                type = ToolType.OPTIMIZE
            } else if (clearState.value) {
                type = ToolType.CLEAR
            } else if (speedState.value) {
                type = ToolType.SPEED
            } else if (batteryState.value) {
                type = ToolType.BATTERY
            } else if (coolState.value) {
                type = ToolType.COOL
            } else if (securityState.value) {
                type = ToolType.SECURITY
            } else if (permissionState.value != false) {
                // Pending notifications keep the spam recommendation
                if (NotificationListener.count <= 0) {
                    type = if (networkState.value) {
                        ToolType.NETWORK
                    } else if (selmeVioState.value) {
                        ToolType.DEEP_CLEAN
                    } else {
                        null
                    }
                }
            }
        }
        // This maps the chosen type to an image resource id for the header icon, and null falls to
        // the else branch.
        val res = when (type) {
            ToolType.OPTIMIZE -> 2131231256
            ToolType.CLEAR -> 2131231147
            ToolType.SPEED -> 2131231308
            ToolType.BATTERY -> 2131231124
            ToolType.COOL -> 2131231154
            ToolType.SECURITY -> 2131231289
            ToolType.SPAM -> 2131231305
            ToolType.NETWORK -> 2131231249
            ToolType.DEEP_CLEAN -> 2131231169
            else -> 2131231240
        }
        // This maps the chosen type to a string resource id. OPTIMIZE and BATTERY share one id.
        val textRes = when (type) {
            ToolType.OPTIMIZE, ToolType.BATTERY -> 2131951927
            ToolType.CLEAR -> 2131951922
            ToolType.SPEED -> 2131951930
            ToolType.COOL -> 2131951923
            ToolType.SECURITY -> 2131951928
            ToolType.SPAM -> 2131951929
            ToolType.NETWORK -> 2131951925
            ToolType.DEEP_CLEAN -> 2131951924
            else -> 2131952251
        }
        binding.apply {
            icon.setImageResource(res)
            personalText.setText(textRes)
            // With no recommendation (type is null), the end icon and the text are shown and the
            // step view is hidden. Any concrete type hides the end icon and shows the step view.
            iconEnd.visibility = if (type == null) View.VISIBLE else View.GONE
            if (type == null) {
                stepView.hide()
                personalText.visibility = View.VISIBLE
            } else {
                stepView.visibility = View.VISIBLE
            }
        }
    }
}
