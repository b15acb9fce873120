/*
 * Hosts an in-app web browser screen that switches between page states held in
 * SecureBrowserViewModel, with a web view, address bars, shortcut buttons and progress animations.
 * Setup runs from setupViews. Click and key listeners are built as separate action objects that
 * receive this fragment, and five view-model StateFlows are collected while the view is at least
 * STARTED. Those objects call back into the public methods and companion helpers here. Opening
 * bookmarks goes through authenticate, which asks for the device lock when one is set before
 * calling navigateToBookmarks, whose canNavigate flag allows one navigation until the next
 * onResume. Back presses are routed by the current page state, and resetState can turn that
 * handling off.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser

import android.app.Activity
import android.app.KeyguardManager
import android.graphics.Color
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.browser.flow.AddBookmarkAction
import browser.AddShortcutAction
import app.browser.flow.AddressEnterKeyListener
import app.browser.flow.BackButtonClickListener
import app.browser.flow.BiometricSuccessCallback
import app.browser.flow.BrowserWebViewClient
import browser.CanGoBackCollector
import browser.CanGoForwardCollector
import app.browser.flow.CancelSignalListener
import browser.ClearSessionAction
import app.browser.flow.ClearStateLaunchCollector
import browser.ExitAction
import app.browser.flow.HomeAction
import app.browser.flow.NavigateForwardAction
import app.browser.flow.MenuResultListener
import app.browser.flow.NextHistoryAction
import app.browser.flow.OnAnimationEndAction
import app.browser.flow.OpenAmazonAction
import app.browser.flow.OpenDialogAction
import app.browser.flow.OpenFacebookAction
import app.browser.flow.OpenGoogleAction
import app.browser.flow.OpenLinkHandler
import app.browser.flow.OpenYoutubeAction
import browser.PageStateCollector
import app.browser.flow.ReloadPageAction
import app.browser.flow.SearchEnterKeyListener
import app.browser.flow.SearchModeAction
import app.browser.flow.ShowBookmarksAction
import app.browser.flow.ShowSearchStateAction
import app.browser.flow.SubmitSearchAction
import app.browser.flow.ToggleLoadingAction
import app.browser.flow.ToolbarClickListener
import app.browser.flow.UrlLaunchCollector
import browser.BrowserMode
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.databinding.FragmentSecureBrowserBinding
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.addBackCallback
import extensions.animateProgressDefault
import extensions.getRefreshDelay
import extensions.logDebug
import app.ui.common.navigateViaFragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import utils.hideKeyboard

/**
 * Hilt injects into this fragment, and the base class receives the binding's inflate function so
 * it can create the binding itself.
 */
@AndroidEntryPoint
class SecureBrowserFragment : Hilt_SecureBrowserFragment<FragmentSecureBrowserBinding>(
    FragmentSecureBrowserBinding::inflate
) {

    /**
     * Holds the Lazy itself rather than delegating to it, so callers read the model through value,
     * as setupViews does. The instance is shared with the host activity.
     */
    @JvmField
    val mainViewModel = activityViewModels<MainActivityViewModel>()

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not only as long as its
     * view.
     */
    val browserViewModel by viewModels<SecureBrowserViewModel>()

    /**
     * Blocks a second navigation to bookmarks while one is pending. navigateToBookmarks clears it,
     * and onResume sets it again.
     */
    private var canNavigate = true

    /**
     * Checked by startProgress. When false, the bottom progress bar animation is not started.
     */
    private var progressEnabled = true

    /**
     * Registered while the fragment is constructed, which the Activity Result API requires before
     * the fragment is created. Only RESULT_OK continues to bookmarks. A cancelled or failed
     * credential check leaves the screen as it is.
     */
    private val credentialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigateToBookmarks()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press is handled according to the current page state
        backPressedCallback = addBackCallback {
            val viewModel = browserViewModel
            // Dispatches on the ordinal of the current mode, so reordering the BrowserMode
            // constants changes which branch a back press takes.
            when (viewModel.pageState.value.ordinal) {
                0 -> viewModel.closeState()
                1, 2 -> {
                    // With history (index above 0), back steps one entry back; at the first entry
                    // it returns to the home state instead.
                    if (viewModel.historyIndex.value > 0) {
                        viewModel.goBack()
                    } else {
                        viewModel.showHome()
                    }
                }
                3 -> {
                    // errorState is written to true and then back to null, so it is null again
                    // once the callback returns.
                    viewModel.errorState.value = true
                    viewModel.errorState.value = null
                }
            }
        }
        // The callback is kept in backPressedCallback so resetState can later disable it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
        // Each action and listener object is constructed with this fragment, and the two search
        // actions also get the binding.
        binding.buttonUndo.setOnClickListener(NavigateForwardAction(this))
        binding.buttonRedo.setOnClickListener(NextHistoryAction(this))
        binding.buttonExit.setOnClickListener(ExitAction(this))
        setupToolbars()
        binding.homeStateButtonMenu.setOnClickListener(OpenDialogAction(this))
        binding.homeStateButtonSearch.setOnClickListener(SearchModeAction(this))
        binding.homeStateBookmarkGoogle.setOnClickListener(OpenGoogleAction(this))
        binding.homeStateBookmarkYouTube.setOnClickListener(OpenYoutubeAction(this))
        binding.homeStateBookmarkFacebook.setOnClickListener(OpenFacebookAction(this))
        binding.homeStateBookmarkAmazon.setOnClickListener(OpenAmazonAction(this))
        binding.homeStateBookmarks.setOnClickListener(ShowBookmarksAction(this))
        binding.homeStateAddShortcut.setOnClickListener(AddShortcutAction(this))
        binding.homeStateClearSession.setOnClickListener(ClearSessionAction(this))
        binding.searchStateButtonClose.setOnClickListener(ShowSearchStateAction(this, binding))
        binding.searchStateButtonForward.setOnClickListener(SubmitSearchAction(this, binding))
        binding.linkStateButtonHome.setOnClickListener(HomeAction(this))
        binding.linkStateButtonAddBookmark.setOnClickListener(AddBookmarkAction(this))
        binding.linkStateButtonRestart.setOnClickListener(ReloadPageAction(this))
        setupLinkToolbar()
        setupAnimations()
        setupWebView()
        setupListeners()
        setupObservers()
        // Runs after the web view, listeners and observers are set up, so a link passed in
        // arguments is loaded into a configured web view.
        handleArguments()
        // Copies the first-start flag from the activity model into viewModel.startState.
        viewModel.startState.setFirstStart(mainViewModel.value.isFirstStart())
    }

    /**
     * Animations pause and resume with the fragment, and onResume also re-arms navigation to
     * bookmarks.
     */
    override fun onPause() {
        super.onPause()
        pauseAnimations()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimations()
        canNavigate = true
    }

    private fun setupToolbars() {
        // The outer toolbar gets the app name as title and a navigation icon whose clicks go to
        // ToolbarClickListener.
        binding.outerToolbar.title.setText(getString(R.string.app_name))
        val toolbar = binding.outerToolbar.toolbar
        with(toolbar) {
            navigationIcon = ResourcesCompat.getDrawable(
                /* res = */ requireContext().resources,
                /* id = */ R.drawable.ic_home_response,
                /* theme = */ null
            )
            setNavigationOnClickListener(ToolbarClickListener(this@SecureBrowserFragment))
        }
    }

    private fun setupLinkToolbar() {
        binding.innerToolbar.title.setText(getString(R.string.app_name))
        binding.innerToolbar.toolbar.setNavigationOnClickListener(BackButtonClickListener(this, 0))
    }

    private fun setupAnimations() {
        binding.animationPercentStepView.resetStep()
        // Resets the step view and assigns two drawables to the work view through the position
        // arguments that setImageResourceAt takes.
        binding.animationWorkView.setImageResourceAt(
            R.drawable.img_text_button,
            1,
            2
        )
        binding.animationWorkView.setImageResourceAt(
            R.drawable.img_background,
            1,
            1
        )
    }

    private fun setupWebView() {
        binding.webView.apply {
            // JavaScript is turned on for loaded pages, page events go to BrowserWebViewClient,
            // and the transparent background lets the layout show behind the page.
            settings.javaScriptEnabled = true
            webViewClient = BrowserWebViewClient(this@SecureBrowserFragment)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setupListeners() {
        // Each address bar gets its own key listener, built with that EditText so the listener can
        // read its text.
        binding.searchStateAddressBar.setOnKeyListener(AddressEnterKeyListener(this, binding.searchStateAddressBar))
        binding.addressBar.setOnKeyListener(SearchEnterKeyListener(this, binding.addressBar))
        setupMenuResultListener()
    }

    private fun setupMenuResultListener() {
        // Results posted under these keys on this fragment's manager reach the listeners.
        // "OPEN_LINK" is also the argument key read by handleArguments.
        setFragmentResultListener("MENU", MenuResultListener(this))
        setFragmentResultListener("OPEN_LINK", OpenLinkHandler(this))
    }

    private fun setupObservers() {
        // Each flow is exposed read-only and collected in the view lifecycle scope while at least
        // STARTED, so collection stops when the view stops and ends when the view is destroyed.
        val canGoBackFlow = browserViewModel.canGoBack.asStateFlow()
        val canGoBackOwner = viewLifecycleOwner
        canGoBackOwner.lifecycleScope.launch(
            block = CanGoBackCollector(canGoBackOwner, Lifecycle.State.STARTED, canGoBackFlow, this)
        )
        val canGoForwardFlow = browserViewModel.canGoForward.asStateFlow()
        val canGoForwardOwner = viewLifecycleOwner
        canGoForwardOwner.lifecycleScope.launch(
            block = CanGoForwardCollector(canGoForwardOwner, Lifecycle.State.STARTED, canGoForwardFlow, this)
        )
        val pageStateFlow = browserViewModel.pageState.asStateFlow()
        val pageStateOwner = viewLifecycleOwner
        pageStateOwner.lifecycleScope.launch(
            block = PageStateCollector(pageStateOwner, Lifecycle.State.STARTED, pageStateFlow, this)
        )
        val urlFlow = browserViewModel.currentUrl.asStateFlow()
        val urlOwner = viewLifecycleOwner
        urlOwner.lifecycleScope.launch(
            block = UrlLaunchCollector(urlOwner, Lifecycle.State.STARTED, urlFlow, this)
        )
        val clearFlow = browserViewModel.errorState.asStateFlow()
        val clearOwner = viewLifecycleOwner
        clearOwner.lifecycleScope.launch(
            block = ClearStateLaunchCollector(clearOwner, Lifecycle.State.STARTED, clearFlow, this)
        )
    }

    private fun handleArguments() {
        val viewModel = browserViewModel
        val initialUrl = arguments?.getString("OPEN_LINK")
        viewModel.logDebug("link = $initialUrl")
        // A null or empty link loads nothing.
        if (!initialUrl.isNullOrEmpty()) {
            viewModel.loadUrl(initialUrl, false)
        }
        // Clearing the arguments keeps a recreated view from loading the same link again.
        arguments?.clear()
    }

    fun authenticate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyguardManager = ContextCompat.getSystemService(
                /* context = */ requireContext(),
                /* serviceClass = */ KeyguardManager::class.java
            )
            // Below API 23, or when no lock screen is set, the method falls through to navigating
            // directly.
            if (keyguardManager != null && keyguardManager.isDeviceSecure) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29 the system prompt accepts biometrics or the device PIN, pattern
                    // or password, and its callbacks run on the main thread.
                    val prompt = BiometricPrompt.Builder(requireContext())
                        .setTitle(getString(R.string.authentication_title))
                        .setDescription(getString(R.string.authentication_subtitle))
                        .setDeviceCredentialAllowed(true)
                        .build()
                    val mainExecutor = ContextCompat.getMainExecutor(requireContext())
                    val cancellationSignal = CancellationSignal()
                    // The cancel listener receives the same signal it is registered on.
                    cancellationSignal.setOnCancelListener(CancelSignalListener(cancellationSignal))
                    prompt.authenticate(cancellationSignal, mainExecutor, BiometricSuccessCallback(this))
                    return
                }
                // Older devices confirm the device credential through the keyguard screen
                val credentialManager = ContextCompat.getSystemService(
                    requireContext(), KeyguardManager::class.java
                )
                // On API 23 to 28 the keyguard confirmation screen is started through
                // credentialLauncher, whose result decides whether bookmarks open.
                val intent = credentialManager?.createConfirmDeviceCredentialIntent(
                    getString(R.string.authentication_title),
                    getString(R.string.authentication_subtitle)
                )
                credentialLauncher.launch(intent)
                return
            }
        }
        navigateToBookmarks()
    }

    fun startProgress() {
        if (progressEnabled) {
            // ToggleLoadingAction is handed to the progress animation as its callback.
            binding.bottomBar.progressBar.animateProgressDefault(ToggleLoadingAction(this))
        }
    }

    fun startAnimations() {
        // Both views use the same getRefreshDelay value, and only the work view gets an end
        // action.
        binding.animationWorkView.animateWork(getRefreshDelay(), OnAnimationEndAction(this))
        binding.animationPercentStepView.animateProgress(getRefreshDelay())
    }

    fun clearSearch(actionButton: View) {
        // Empties the search address bar, then takes focus off the given view before hiding the
        // keyboard for it.
        binding.searchStateAddressBar.setText("")
        actionButton.clearFocus()
        hideKeyboard(actionButton)
    }

    fun navigateToBookmarks() {
        // A call while canNavigate is false does nothing, so repeated taps or auth callbacks
        // navigate at most once per resume.
        if (canNavigate) {
            canNavigate = false
            lifecycleScope.launch {
                val outerScope = this
                // Navigate once the fragment is resumed, then stop both scopes
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    navigateViaFragment(R.id.bookmarksFragment, null)
                    cancel()
                    outerScope.cancel()
                }
            }
        }
    }

    /**
     * Pauses both animation views together. onPause and refreshAfterClear call this.
     */
    fun pauseAnimations() {
        binding.animationWorkView.pauseAnimation()
        binding.animationPercentStepView.pauseAnimation()
    }

    fun resumeAnimations() {
        binding.animationWorkView.resumeAnimation()
        binding.animationPercentStepView.resumeAnimation()
    }

    /**
     * Set while a started page loads; onPageFinished clears it.
     */
    @JvmField
    var loadingPage = false

    /**
     * Both accessors return the same fragment-scoped model.
     */
    fun getBrowserModel(): SecureBrowserViewModel = browserViewModel

    fun viewModel(): SecureBrowserViewModel = browserViewModel

    /**
     * The activity's ecosystem view model, whose feature events the screen reports.
     */
    val viewModel get() = appManager

    /**
     * The qualified name is needed: an unqualified call here would resolve to this member and
     * recurse.
     */
    fun hideKeyboard(view: View) = utils.hideKeyboard(view)

    /**
     * The stop dialog of a clearing run is open: the run's animations wait for the answer.
     */
    fun refreshAfterClear() = pauseAnimations()

    /**
     * The clearing run goes on after the stop dialog.
     */
    fun refreshNavigation() = resumeAnimations()

    /**
     * Success of the system prompt goes through the same guarded navigation as the
     * credential-screen result.
     */
    fun onBiometricAuthenticated() = navigateToBookmarks()

    /**
     * Static helpers that take the fragment as an argument, so Java callers can reach its binding
     * and behaviour.
     */
    companion object {
        // bindingOf and getBinding return the same binding object.
        @JvmStatic
        fun bindingOf(fragment: SecureBrowserFragment): FragmentSecureBrowserBinding = fragment.binding

        @JvmStatic
        fun getBinding(fragment: SecureBrowserFragment): FragmentSecureBrowserBinding = fragment.binding

        /**
         * The bookmarks are guarded: they open only after the device-lock check.
         */
        @JvmStatic
        fun openBookmarks(fragment: SecureBrowserFragment) = fragment.authenticate()

        /**
         * A page started loading: its loader shows until onPageFinished hides it. Outside the
         * page state (the end of the clearing animation) nothing changes.
         */
        @JvmStatic
        fun showWebContent(fragment: SecureBrowserFragment) {
            if (fragment.browserViewModel.pageState.value == BrowserMode.LINK) {
                fragment.loadingPage = true
                fragment.binding.linkStateLoader.progressBar.visibility = View.VISIBLE
            }
        }

        /**
         * Ends the exit step, which always follows a wiped history: the flags are cleared, the
         * home page shows and back presses leave the browser until another state is entered.
         */
        @JvmStatic
        fun resetState(fragment: SecureBrowserFragment) {
            val model = fragment.browserViewModel
            model.pendingNavigation = false
            model.historyChanged = false
            model.updatePageState()
            // With this callback disabled, back presses pass to the next enabled callback or to
            // the activity's default handling.
            fragment.backPressedCallback?.isEnabled = false
        }
    }

}
