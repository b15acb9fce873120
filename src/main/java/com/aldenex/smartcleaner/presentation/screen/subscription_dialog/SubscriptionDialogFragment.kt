/*
 * Shows subscription products in a full-screen dialog and closes it in response to purchase
 * results, using the activity-scoped EcosystemViewModel's subscription store. In setupViews, the
 * root is shifted up by the shared bottomMargin. The product state and purchase result are
 * observed for the view's lifetime, and four buttons are wired to listener objects that each
 * receive this fragment. A back press clears the shared backDismissed flag before dismissing.
 */
package com.aldenex.smartcleaner.presentation.screen.subscription_dialog

import android.os.Bundle
import android.widget.FrameLayout
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.databinding.FragmentSubscriptionDialogBinding
import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.example.ecosystem_sdk.EcosystemViewModel
import extensions.addBackCallback
import listeners.CloseClickListener
import listeners.DialogStateListener
import listeners.PrivacyPolicyClickListener
import listeners.StartNowClickListener
import listeners.TosClickListener

class SubscriptionDialogFragment : ViewBindingDialogFragment<FragmentSubscriptionDialogBinding>(FragmentSubscriptionDialogBinding::inflate) {

    // The activity's EcosystemViewModel, the one the screens reach as appManager.
    val viewModel: EcosystemViewModel
        get() = ViewModelProvider(requireActivity())[EcosystemViewModel::class.java]

    override fun getTheme(): Int = R.style.FullScreenDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered in onCreate, so it is in place before any view exists.
        addBackCallback {
            backDismissed = false
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        setFullScreen()
    }

    override fun setupViews() {
        // The cast requires the root's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, bottomMargin)

        // Both observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel.subscriptionHelper.store.productState().observe(viewLifecycleOwner, DialogStateListener(this))
        viewModel.subscriptionHelper.store.purchaseResult.observe(viewLifecycleOwner) { SubscriptionDialogDismisser(this).invoke(it) }
        binding.buttonCloce.setOnClickListener(CloseClickListener(this))
        binding.buttonStartNow.setOnClickListener(StartNowClickListener(this))
        binding.privacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.tos.setOnClickListener(TosClickListener(this))
    }

    companion object {
        @JvmField
        var bottomMargin  = 0
        @JvmField
        var backDismissed = false
    }
}
