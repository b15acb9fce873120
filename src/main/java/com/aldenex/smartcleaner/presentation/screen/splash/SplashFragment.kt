/*
 * Runs the splash screen: it builds a consent line with clickable privacy-policy and terms links,
 * and uses the result of dataManager.privacyPolicy(null) to choose between a continue group and a
 * privacy group, each with its own button handler. When that call returns true, it also counts app
 * launches to decide on shortcut prompts. openNextScreen reads a flag from PremiumManager prefs to
 * choose the main or the directory screen. Launch and prompt state lives in the activity-scoped
 * MainActivityViewModel, so it is shared with other screens of the same activity.
 */
package com.aldenex.smartcleaner.presentation.screen.splash

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.marginTop
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.system.util.SettingsKt.openAppSettings
import app.ui.common.ShortcutHelper
import app.ui.common.addBackCallback
import app.ui.common.navigateViaFragment
import app.ui.common.requireMainActivity
import callbacks.PermissionResultCallback
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.databinding.FragmentSplashBinding
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.premium.PremiumManager
import splash.ChildClickListener
import splash.PrivacyClickListener
import splash.PrivacyPolicyClickSpan
import splash.StartSyncRoutine
import splash.TextPreDrawAction
import splash.TosClickSpan
import views.cancelAnimations

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    /**
     * Activity-scoped, so launchCounted and promptShown outlive this fragment being recreated and
     * stop the launch from being counted twice in one activity.
     */
    val mainViewModel: MainActivityViewModel by activityViewModels()
    val viewModel: SplashViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    /**
     * Setup order matters: the one-line privacy text is set before the pre-draw action is
     * attached, and the text-size and constraint changes are applied after it.
     */
    override fun setupViews() {

        viewModel.dataManager.apply {
            privacyPolicy(null).let {
                if (it) {
                    val model = mainViewModel
                    val context = requireContext()
                    // Counts the launch once per session; prompts on the 5th and 6th launch
                    if (!model.launchCounted) {
                        model.launchCounted = true
                        // The count is stored as a float, and whole numbers this small are exact,
                        // so the == 5f and == 6f checks below match reliably.
                        model.preferences.launchCount = model.preferences.launchCount + 1f
                        val launchCount = model.preferences.launchCount
                        // Example: a stored 4f becomes 5f; if launchSource is not "launcher", both
                        // prompt flags are set even when prompts are disabled, and only the pin
                        // call is skipped.
                        if (launchCount == 5f) {
                            if (model.launchSource != "launcher") {
                                model.promptShown = true
                                model.preferences.firstPromptShown = true
                                if (!model.preferences.isPromptDisabled()) {
                                    ShortcutHelper.pinShortcutOrWidget(context)
                                }
                            }
                        } else if (launchCount == 6f && model.launchSource != "launcher") {
                            model.promptShown = true
                            model.preferences.secondPromptShown = true
                            if (!model.preferences.isPromptDisabled()) {
                                ShortcutHelper.pinShortcut(context, 3)
                            }
                        }
                    }
                }
            }

            // Analytics failures are swallowed so that reporting can never stop the splash setup.
            if (mainViewModel.isFirstStart()) {
                try {
                    YandexMetrica.reportEvent("fo_splash")
                } catch (ignored: Throwable) {
                }
            }

            val textFirst = getString(R.string.by_clicking)
            val textActionFirst = getString(R.string.privacy_policy_and_tos)
            setupPrivacyText(textFirst, textActionFirst, false)
            binding.privacyPolicyAndTos.apply {
                // OneShotPreDrawListener runs the action once, just before the view's next draw,
                // and then removes itself.
                OneShotPreDrawListener.add(
                    this,
                    TextPreDrawAction(
                        this,
                        this@SplashFragment,
                        textFirst,
                        textActionFirst
                    )
                )
            }
            binding.titleText.text = ""

            requireMainActivity().onSplashShown()

            // The same privacyPolicy(null) result picks the visible group and which listener
            // buttonContinue gets; only one of the two groups is made visible.
            if (viewModel.dataManager.privacyPolicy(null)) {
                binding.continueGroup.visibility = View.VISIBLE
                binding.buttonContinue.setOnClickListener(ChildClickListener(this@SplashFragment))
            } else {
                binding.privacyGroup.visibility = View.VISIBLE
                binding.buttonContinue.setOnClickListener(PrivacyClickListener(this@SplashFragment))
            }

            binding.privacyPolicyAndTos.apply {
                // Autosizing is switched off first because, while it is on, the view overrides any
                // fixed text size.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    this,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
                textSize = 11f
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    11f
                )

                // The cast requires the parent to be a ConstraintLayout; the view is re-anchored
                // to the bottom of innerLayout, keeping its current top margin and using a bottom
                // margin of 20 pixels.
                val params = layoutParams as ConstraintLayout.LayoutParams

                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                params.bottomToBottom = binding.innerLayout.id
                params.setMargins(
                    params.marginStart,
                    marginTop,
                    params.marginEnd,
                    20
                )
                layoutParams = params
            }

            binding.titleText.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                // The title autosizes from 11 sp down to 5 sp in 1 sp steps to fit its bounds.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    5,
                    11,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }

    /**
     * Wraps openNextScreen as a () -> Unit that holds only the fragment, so it can be handed to
     * callbacks.
     */
    class NavigateAction(private val fragment: SplashFragment) : () -> Unit {
        override fun invoke() {
            fragment.openNextScreen()
        }
    }

    /**
     * The activity is notified before navigation; a missing prefs object or a missing key counts
     * as false, which leads to mainFragment.
     */
    fun openNextScreen() {
        requireMainActivity().onSplashFinished()
        val context = requireContext()
        val isDisableMainScreen =
            PremiumManager.getInstance(context).prefs?.getBoolean(
                "isDisableScanScreen",
                false
            ) ?: false
        Log.w("ShredPrefABText", "isDisableScanScreen get = $isDisableMainScreen")
        if (!isDisableMainScreen) {
            navigateViaFragment(R.id.mainFragment, null)
        } else if (isDisableMainScreen) {
            navigateViaFragment(R.id.directoryFragment, null)
        }
    }

    /**
     * Opens the app settings, then starts StartSyncRoutine in the fragment's lifecycleScope, which
     * is cancelled when the fragment is destroyed.
     */
    class StartSyncAction(private val fragment: SplashFragment) : () -> Unit {
        override fun invoke() {
            with(fragment) {
                val context = requireContext()
                openAppSettings(context)
                lifecycleScope.launch(
                    block = StartSyncRoutine(this)
                )
            }
        }
    }

    /**
     * Joins the intro text and the link text with a newline or a space, then marks the
     * privacy-policy and terms substrings as separate clickable spans.
     */
    fun setupPrivacyText(text: String, privacyPolicy: String, newLine: Boolean) {
        val privacyClickSpan = PrivacyPolicyClickSpan(this)
        val tosClickSpan = TosClickSpan(this)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        when {
            newLine -> {
                spannableStringBuilder.append("\n")
            }
            else -> {
                spannableStringBuilder.append(" ")
            }
        }
        spannableStringBuilder.append(privacyPolicy)
        // Both link strings must occur in the built text; indexOf finds the first match and
        // returns -1 if there is none, and setSpan throws on a negative start.
        val indexPrivacy = spannableStringBuilder.indexOf(getString(R.string.privacy_policy))
        // For example, a 14-character match at index 20 gives an end of 34.
        val indexPrivacyEnd = indexPrivacy + getString(R.string.privacy_policy).length

        val indexTos = spannableStringBuilder.indexOf(getString(R.string.tos))
        // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the span, but text
        // inserted at its start does not.
        spannableStringBuilder.setSpan(
            privacyClickSpan,
            indexPrivacy,
            indexPrivacyEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The terms span runs from the match to the end of the text.
        spannableStringBuilder.setSpan(
            tosClickSpan,
            indexTos,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // LinkMovementMethod is what delivers touches to the clickable spans, and the transparent
        // highlight hides the selection tint on a tap.
        binding.privacyPolicyAndTos.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyPolicyAndTos.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        binding.privacyPolicyAndTos.highlightColor = Color.TRANSPARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The empty callback consumes back presses, so back does nothing on this screen; it is
        // kept in backPressedCallback.
        backPressedCallback =
            addBackCallback {/* do nothing */ }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Animations on the arrow and the continue button are stopped before the view is torn
        // down, so they do not run on detached views.
        binding.arrowNext.cancelAnimations()
        binding.buttonContinue.cancelAnimations()
        super.onDestroyView()
    }
}
