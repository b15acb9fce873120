/*
 * Runs a subscription paywall screen. setupViews stops at once without a paywall config. Otherwise
 * it reports a paywall_show event, observes prices and purchase results through callback objects
 * built with this fragment, fills a three-card carousel, and wires the toolbar and plan cards to
 * listener objects. A coroutine in viewPagerJob advances the carousel; startViewPagerJob replaces
 * it, job and startJob expose it, and onDestroyView cancels it. The companion's static helpers
 * start the purchase flow and return the binding for callers outside the class.
 */
package com.aldenex.smartcleaner.presentation.screen.subscription

import adapter.BindingAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cards.CardItem
import com.aldenex.smartcleaner.R
import app.ui.binding.FragmentSubscriptionBinding
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment
import com.yandex.metrica.YandexMetrica
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import subscription.listeners.HideLoadingAction
import subscription.listeners.ItemViewHolderFactory
import subscription.listeners.MonthPurchaseAction
import subscription.listeners.PricesCallback
import subscription.listeners.PurchaseResultsCallback
import subscription.listeners.QuarterPurchaseAction
import subscription.listeners.ShowLoadingAction
import subscription.listeners.SubscriptionTouchListener
import subscription.listeners.YearPurchaseAction

class SubscriptionFragment : ViewBindingFragment<FragmentSubscriptionBinding>(FragmentSubscriptionBinding::inflate) {

    companion object {
        const val START_INDEX = 0

        @JvmStatic
        fun launchPurchase(fragment: SubscriptionFragment, type: String) {
            // Passes the type string unchanged to the billing view model, with the fragment's
            // activity as host; requireActivity throws if the fragment is not attached.
            fragment.appManager.billingViewModel.launchPurchaseFlow(fragment.requireActivity(), type)
        }

        @JvmStatic
        fun bindingOf(fragment: SubscriptionFragment): FragmentSubscriptionBinding = fragment.binding
    }

    private var viewPagerJob: Job? = null

    // The carousel's loop, as the touch listener stops and restarts it.
    val job: Job? get() = viewPagerJob

    fun startJob() = startViewPagerJob()

    override fun setupViews() {
        // The !! throws if the paywall has no config, so no listener or observer gets wired.
        appManager.paywall.config!!
        // An analytics error is swallowed so it cannot stop the screen from setting up.
        try {
            YandexMetrica.reportEvent("paywall_show")
        } catch (e: Throwable) {}

        val model = appManager.billingViewModel
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for each new view.
        model.billingManager.prices().observe(viewLifecycleOwner, Observer(PricesCallback(this)))

        model.billingManager.purchaseResults.observe(viewLifecycleOwner, Observer(PurchaseResultsCallback(this)))


        val viewPager = binding.viewPager
        viewPager.adapter = BindingAdapter(
            listOf(
                CardItem(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.illustration_one),
                    title = getString(R.string.card_one_title),
                    text = getString(R.string.card_one_subtitle)
                ),
                CardItem(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.illustration_two),
                    title = getString(R.string.card_two_title),
                    text = getString(R.string.card_two_subtitle)
                ),
                CardItem(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.illustration_three),
                    title = getString(R.string.card_three_title),
                    text = getString(R.string.card_three_subtitle)
                )
            ),
            ItemViewHolderFactory.INSTANCE
        )

        // Only children present at this moment get the touch listener.
        viewPager.children.forEach { view ->
            view.setOnTouchListener(SubscriptionTouchListener(this))
        }
        startViewPagerJob()
        binding.toolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.title.text = getString(R.string.app_name)
        binding.cardOneMonth.setOnClickListener (MonthPurchaseAction(this))
        binding.cardThreeMonths.setOnClickListener (QuarterPurchaseAction(this))
        binding.cardOneYear.setOnClickListener (YearPurchaseAction(this))
        binding.privacyPolicy.setOnClickListener (HideLoadingAction(this))
        binding.tos.setOnClickListener (ShowLoadingAction(this))
    }

    // Moves the carousel to the next card every two seconds while the fragment is visible
    fun startViewPagerJob(){
        // Cancelling first keeps a single loop running and restarts the wait at a full two
        // seconds.
        viewPagerJob?.cancel()
        viewPagerJob = lifecycleScope.launch(EmptyCoroutineContext) {
            while (isActive){
                delay(2000L)
                // The check amounts to at least STARTED, since RESUMED is above STARTED; while
                // stopped, the loop keeps waking but leaves the pager alone.
                if (isActive &&
                    (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                ) {
                    // The modulus matches the three cards set in setupViews and wraps the last
                    // card to the first: from index 2, (2 + 1) % 3 = 0.
                    binding.viewPager.setCurrentItem((binding.viewPager.currentItem + 1) % 3)
                }
            }
        }
    }


    override fun onDestroyView() {
        // The loop runs in the fragment's lifecycleScope, which outlives the view, so it is
        // cancelled here before the binding goes away.
        viewPagerJob?.cancel()
        viewPagerJob = null
        super.onDestroyView()
    }
}
