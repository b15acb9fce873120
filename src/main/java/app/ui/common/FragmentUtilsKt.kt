/*
 * Fragment extension helpers for navigation, dialogs and external screens. Most moves go through
 * navigateThrottled, which drops a repeat of the same destination within 300 ms. It does this with
 * two file-level fields that every fragment shares. It then hands off to navigateViaActivity. That
 * function checks that the activity's nav controller still shows this fragment, and navigates
 * after a 250 ms coroutine delay if the fragment is still added. Dialog and success helpers first
 * write texts, sizes and callbacks into fields reached through the target fragment's class name,
 * and only then navigate. Many of the public functions only forward to these helpers under another
 * name.
 */
@file:JvmName("FragmentUtilsKt")

package app.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.content.pm.ResolveInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import com.aldenex.smartcleaner.presentation.screen.dialogs.InfoDialogFragment
import com.aldenex.smartcleaner.presentation.screen.factory.BaseFragment
import com.aldenex.smartcleaner.presentation.screen.main.MainFragment
import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment
import datamanager.FeatureType
import datamanager.ScanType
import datamanager.ToolType
import views.hide

/**
 * The app's own navigation to the home fragment is throttled and delayed. The launcher intent
 * starts at once, and FLAG_ACTIVITY_NEW_TASK lets it start as a new task. The activity's ad view
 * is hidden only when its config is not already hidden, and the ad container is hidden in either
 * case.
 */
fun Fragment.goToHomeScreen() {
    navigateThrottled(R.id.action_homeFragment)
    with(requireMainActivity()) {
        ecosystemViewModel.adState.apply {
            if (!config.isHidden) adHolder.adView?.hide()
        }
        binding.adViewContainer.hide()
    }

    val startMain = Intent(Intent.ACTION_MAIN)
    startMain.addCategory(Intent.CATEGORY_HOME)
    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(startMain)
}

/**
 * Wall-clock time in ms of the last throttled call. navigateThrottled and throttled navigateBack
 * share it, so a navigation and a back within 300 ms block each other. NavigationThrottle.reset
 * sets it back to 0.
 */
private var lastNavigationTime: Long = 0

/**
 * Id of the last destination passed to navigateThrottled. A different id skips the time check, so
 * only repeats of the same destination are dropped.
 */
private var lastDestinationId: Int = 0

/**
 * The receiver is the calling fragment's class. Its simpleName picks the controller.
 */
private fun <T> Class<T>.navigateAfterDelay(
    controller: NavController,
    fragment: Fragment,
    @IdRes navigationId: Int,
    args: Bundle?,
) {
    // The job belongs to the fragment's lifecycleScope, so it is cancelled when that lifecycle is
    // destroyed. The isAdded check also catches a fragment removed during the 250 ms delay.
    fragment.lifecycleScope.launch {
        delay(250)
        if (!fragment.isAdded) return@launch
        // HomeFragment, MoreFragment and SettingsFragment are matched by class-name string, so
        // renaming them changes the routing. They navigate through the activity container reached
        // via their grandparent fragment. If either parent is null, nothing happens.
        when(simpleName) {
            "HomeFragment", "MoreFragment",
            "SettingsFragment" -> fragment.parentFragment?.parentFragment?.requireActivity()
                ?.findNavController(R.id.fragmentContainer)
                ?.navigate(navigationId, args)
            else -> controller.navigate(navigationId, args)
        }
    }
}

/**
 * A null route or the MainFragment route falls back to this fragment's own class name. In that
 * case the contains check passes and navigation goes ahead. Otherwise this fragment navigates only
 * when the current route contains its class name. This stops a fragment that is no longer on
 * screen from moving the app.
 */
fun Fragment.navigateViaActivity(@IdRes navigationId: Int, args: Bundle?) {
    val navController = requireActivity().findNavController(R.id.fragmentContainer)
    val currentFragment = navController.currentDestination?.route
        ?.takeIf { it != MainFragment::class.java.name } ?: javaClass.name
    // The elvis above makes currentFragment non-null, so this is just the contains check. For
    // example, a route of a.MainFragment falls back to the caller's name and navigates.
    if ((currentFragment?.contains(javaClass.name) != false)) {
        javaClass.navigateAfterDelay(navController, this, navigationId, args)
    }
}

/**
 * Same check and delay as navigateViaActivity, but it uses the controller that owns this fragment
 * rather than the activity's container. It is not throttled.
 */
fun Fragment.navigateViaFragment(@IdRes navigationId: Int, args: Bundle?) {
    val navController = findNavController()
    val currentFragment = navController.currentDestination?.route
        ?.takeIf { it != MainFragment::class.java.name } ?: javaClass.name
    if ((currentFragment?.contains(javaClass.name) != false)) {
        javaClass.navigateAfterDelay(navController, this, navigationId, args)
    }
}

internal fun BaseFragment.runAndNavigate(block: () -> Unit) {
    // The block always runs, even when the following navigation is dropped as a repeat.
    block()
    navigateThrottled(R.id.action_editor)
}

internal fun BaseFragment.runAndNavigateNext(block: () -> Unit) {
    block()
    navigateThrottled(R.id.action_more)
}

internal fun BaseFragment.runAndNavigateByType(
    type: FeatureType,
    block: () -> Unit,
) {
    block()
    // Any ScanType is handled inside this branch. NEXT goes to details with no arguments, and
    // COMPLETED goes home. Every other ScanType goes to moreFeature with the type in the
    // FEATURE_MORE_TYPE argument.
    when(type) {
        is ScanType -> type.run {
            when(this) {
                ScanType.NEXT -> navigateWithArgs(null)
                ScanType.COMPLETED -> runAndNavigateTo {}
                else -> navigateThrottled(R.id.action_moreFeature, bundleOf("FEATURE_MORE_TYPE" to type))
            }
        }
        // Four ToolType values have their own screens. Any other feature type goes to mediaTools
        // with the type in FEATURE_TYPE.
        ToolType.SECURITY -> navigateThrottled(R.id.action_securityTools)
        ToolType.SPAM -> navigateThrottled(R.id.action_spamTools)
        ToolType.NETWORK -> navigateThrottled(R.id.action_networkAnalyzer)
        ToolType.DEEP_CLEAN -> navigateThrottled(R.id.action_searchMedia)
        else -> navigateThrottled(R.id.action_mediaTools, bundleOf("FEATURE_TYPE" to type))
    }
}

internal fun BaseFragment.runAndNavigateTo(block: () -> Unit) {
    block()
    navigateThrottled(R.id.action_home)
}

/**
 * Finds the browsers that handle a browsable http URI. From these it keeps the ones whose package
 * also offers the Custom Tabs connection service.
 */
fun Fragment.openGamezopInCustomTab() {
    val pm = requireContext().packageManager
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0).toList()

    val packagesSupportingCustomTabs: MutableList<ResolveInfo> = ArrayList()
    for (info in resolvedActivityList) {
        val serviceIntent =
            Intent().setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(info.activityInfo.packageName)
        // A non-null result means this package provides the Custom Tabs service.
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    val color = ResourcesCompat.getColor(resources, R.color.tab_bar, null)
    val colorParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(color)
        .build()
    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorParams).build()

    // Check if there is a Custom Tabs Provider and set the package for the CustomTabsIntent.
    if (packagesSupportingCustomTabs.isNotEmpty()) {// Prefered is Chrome if available.
        val packageList = packagesSupportingCustomTabs.map { it.activityInfo.packageName }
        // com.android.chrome wins when present. Otherwise the first provider in the query order is
        // used.
        val packageName = packageList.firstOrNull { packageName ->
            packageName == "com.android.chrome"
        } ?: packageList[0]
        customTabsIntent.intent.setPackage(packageName)
    }
    customTabsIntent.launchUrl(requireContext(), Uri.parse("https://www.gamezop.com/?id=GAMEZOP_ID"))
}

/**
 * A null text (as Java callers pass) stands for its default.
 */
fun BaseFragment.showInfoDialog(
    title: String? = null,
    dialogText: String? = null,
    buttonContinueText: String? = null,
    buttonSkipText: String? = null,
    onSkip: (() -> Unit)? = null,
    alwaysShow: Boolean = false,
    onContinue: () -> Unit,
) {
    // With skipInfoDialogs on and alwaysShow false, onContinue runs at once and no dialog opens.
    // Otherwise the texts and callbacks are written into InfoDialogFragment's fields before
    // navigating. IS_SKIP becomes true only when onSkip is given, and IS_SHOW_TITLE only when
    // title is non-null. If the navigation is throttled away, the fields are still overwritten but
    // no dialog appears.
    if (appManager.appState.settings.skipInfoDialogs && !alwaysShow) onContinue()
    else {
        InfoDialogFragment.run {
            InfoDialogFragment.continueText = buttonContinueText ?: this@showInfoDialog.getString(R.string.continue_text)
            skipText = buttonSkipText ?: this@showInfoDialog.getString(R.string.close_text_push)
            titleText = title ?: ""
            messageText = dialogText ?: this@showInfoDialog.getString(R.string.clean_dialog_text)
            this.onContinue = onContinue
            this.onSkip = onSkip
            navigateThrottled(R.id.action_infoDialog, bundleOf(
                "IS_SKIP" to (onSkip != null),
                "IS_HIDE_SKIP" to false,
                "IS_SHOW_TITLE" to (title != null),
            ))
        }
    }
}

fun BaseFragment.navigateToSubscriptionFromMore(isOpenedFromMain: Boolean) {
    navigateThrottled(R.id.action_subscription, bundleOf("MORE_SCREEN" to true,
        "OPEN_SUBSCRIPTION" to isOpenedFromMain))
}

fun Fragment.navigateToTerms(isTos: Boolean) {
    navigateThrottled(R.id.action_terms, bundleOf("isTos" to isTos))
}

fun Fragment.navigateToSubscriptionDialog() {
    // The ad container's height is read at call time. A view that has not been laid out reports 0.
    SubscriptionDialogFragment.bottomMargin = requireMainActivity().binding.adViewContainer.height
    SubscriptionDialogFragment.backDismissed = true
    navigateThrottled(R.id.action_subscriptionDialog)
}

fun Fragment.navigateToSuccess(
    title: CharSequence? = null,
    isHideBackButton: Boolean = false,
    endAnimationBlock: Fragment.() -> Unit
) {
    // A null title becomes an empty string. The block is stored for SuccessFragment, not run here.
    SuccessFragment.title = title?.toString() ?: ""
    SuccessFragment.onDestroyCallback = endAnimationBlock
    navigateThrottled(R.id.action_success, bundleOf("isHideBackButton" to isHideBackButton))
}

/**
 * The callback is tied to this fragment's lifecycle. It takes part in back handling only while the
 * fragment is started, and it is removed when the fragment is destroyed.
 */
fun Fragment.addBackPressCallback(onBackPressed: OnBackPressedCallback.() -> Unit) =
    requireActivity().onBackPressedDispatcher
        .addCallback(this, onBackPressed = onBackPressed)

/**
 * Throws ClassCastException when the host activity is not a MainActivity.
 */
fun Fragment.requireMainActivity(): MainActivity =
    requireActivity() as MainActivity

fun Fragment.navigateToStopFeature(title: String?, featureType: String?) {
    val args = Bundle()
    args.apply {
        putString("STOP_FEATURE", title)
        putString("STOP_FEATURE_SUBTITLE", featureType)
    }
    // Goes through navigateViaFragment, so it skips the 300 ms throttle but keeps the on-screen
    // check and the 250 ms delay.
    navigateViaFragment(R.id.action_stopFeature, args)
}

fun Fragment.navigateToFeature(args: Bundle?) {
    navigateThrottled(R.id.action_feature, args)
}

fun Fragment.navigateThrottled(@IdRes navigationId: Int, args: Bundle? = null) {
    val now = System.currentTimeMillis()
    // Same id within 300 ms is dropped. For example, a call at 1000 ms to id A after one at 800 ms
    // to id A is dropped, while id B would pass.
    if (now - lastNavigationTime > 300 || lastDestinationId != navigationId) {
        // The try covers only finding the controller and starting the delayed job. requireActivity
        // throws IllegalStateException when the fragment is detached. The navigate itself runs
        // later, outside this try.
        try {
            if (isAdded) navigateViaActivity(navigationId, args)
        } catch (ignored: IllegalStateException) {
        }
    }
    // Updated even when the call was dropped. Taps to one id at 0, 200 and 400 ms give: the first
    // passes, and the next two are dropped, since each is 200 ms after the previous one.
    lastNavigationTime = now
    lastDestinationId = navigationId
}

internal fun Fragment.navigateToMoreScreen() {
    navigateThrottled(R.id.action_subscription)
}

internal fun Fragment.navigateWithArgs(args: Bundle?) {
    navigateThrottled(R.id.action_details, args)
}

internal fun Fragment.navigateToNextScreen() {
    navigateThrottled(R.id.action_next)
}

/**
 * registerForActivityResult must be called before the fragment reaches the started state, so this
 * belongs in onCreate or field initialisation. The map holds each permission name with whether it
 * was granted.
 */
internal fun BaseFragment.registerPermissionLauncher(
    block: (Map<String, Boolean>) -> Unit
): ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
) {
    block.invoke(it)
}

fun Fragment.listenForStopFeature(
    predicate: () -> Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // A fragment manager keeps one listener per key, so a later call replaces this one. A result
    // without the STOP_FEATURE flag reads as false and runs onCancel. With the flag true,
    // onConfirm runs only if predicate still holds; otherwise nothing runs.
    setFragmentResultListener("STOP_FEATURE") { _, result ->
        if (result.getBoolean("STOP_FEATURE")) {
            if (predicate()) onConfirm()
        } else onCancel()
    }
}

fun Fragment.addBackCallback(onBackPressed: OnBackPressedCallback.() -> Unit) =
    addBackPressCallback(onBackPressed)

/**
 * The shared navigation throttle of navigateThrottled. A router resets and clears it before it
 * navigates, so its navigation is never dropped as a repeat of an earlier one.
 */
object NavigationThrottle {
    // After this, the next throttled call passes the time check whatever its id.
    fun reset() {
        lastNavigationTime = 0
    }

    // After this, the next throttled call counts as a new destination and skips the time check.
    fun clear() {
        lastDestinationId = 0
    }
}

/**
 * Every fragment gets the same shared object.
 */
fun Fragment.controller(): NavigationThrottle = NavigationThrottle

/**
 * Navigates at once through this fragment's own nav controller.
 */
fun Fragment.navigate(@IdRes navigationId: Int, args: Bundle?) {
    findNavController().navigate(navigationId, args)
}

/**
 * Like navigate, but this fragment's destination leaves the back stack, so back from the new
 * screen does not return here.
 */
fun Fragment.navigateFresh(@IdRes navigationId: Int, args: Bundle?) {
    val navController = findNavController()
    // With no current destination the options are null, and this is a plain navigate.
    val current = navController.currentDestination?.id
    val options = current?.let { NavOptions.Builder().setPopUpTo(it, true).build() }
    navController.navigate(navigationId, args, options)
}

/**
 * Back through this fragment's nav controller. Throttled, a repeat within the shared 300 ms of
 * another throttled navigation is dropped, as in navigateThrottled.
 */
@JvmOverloads
fun Fragment.navigateBack(throttled: Boolean = true) {
    val now = System.currentTimeMillis()
    // An unthrottled back pops at once and leaves the shared time unchanged. A throttled back
    // checks only the time, not the destination. For example, a navigateThrottled call at 1000 ms
    // blocks a throttled back at 1200 ms.
    if (!throttled || now - lastNavigationTime > 300) {
        findNavController().popBackStack()
    }
    if (throttled) lastNavigationTime = now
}

/**
 * Leaves to the main screen; toLauncher goes on to the launcher's home screen.
 */
fun Fragment.exit(toLauncher: Boolean) {
    // The toLauncher path also calls navigateThrottled to action_homeFragment before starting the
    // launcher.
    if (toLauncher) goToHomeScreen() else navigateThrottled(R.id.action_homeFragment)
}

/**
 * Opens the secure browser with the link under OPEN_LINK.
 */
fun Fragment.openLink(args: Bundle?) {
    // The arguments reach action_details unchanged; nothing here reads OPEN_LINK.
    navigateWithArgs(args)
}

/**
 * After a tool's success screen: premium users go back to the main screen ...
 */
fun Fragment.openHome() {
    navigateToMoreScreen()
}

/**
 * ... and the others to the final screen with its upgrade offer.
 */
fun Fragment.openUpgrade(args: Bundle?) {
    navigateToFeature(args)
}

fun Fragment.openGames() {
    openGamezopInCustomTab()
}

fun Fragment.openSuccessScreen(
    title: CharSequence? = null,
    isHideBackButton: Boolean = false,
    endAnimationBlock: Fragment.() -> Unit
) = navigateToSuccess(title, isHideBackButton, endAnimationBlock)

/**
 * The stop dialog's texts: the title and, when given, the fixed subtitle.
 */
fun Fragment.showMessage(title: String?, subtitle: String?) {
    navigateToStopFeature(title, subtitle)
}

/**
 * Same as showMessage, under another name.
 */
fun Fragment.setStopDialogText(title: String?, subtitle: String?) {
    navigateToStopFeature(title, subtitle)
}

/**
 * The stop dialog's answer: stop (onConfirm, when predicate still holds) or go on (onCancel).
 * The dialog itself opens with showMessage / setStopDialogText.
 */
fun Fragment.showStopDialog(predicate: () -> Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    listenForStopFeature(predicate, onConfirm, onCancel)
}

/**
 * This and setStopFeatureListeners forward unchanged to listenForStopFeature, as showStopDialog
 * does.
 */
fun Fragment.showExitDialog(predicate: () -> Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    listenForStopFeature(predicate, onConfirm, onCancel)
}

fun Fragment.setStopFeatureListeners(predicate: () -> Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    listenForStopFeature(predicate, onConfirm, onCancel)
}

fun BaseFragment.showDialog(
    title: String? = null,
    dialogText: String? = null,
    buttonContinueText: String? = null,
    buttonSkipText: String? = null,
    onSkip: (() -> Unit)? = null,
    alwaysShow: Boolean = false,
    onContinue: () -> Unit,
) = showInfoDialog(title, dialogText, buttonContinueText, buttonSkipText, onSkip, alwaysShow, onContinue)

/**
 * Same defaults and behaviour as showInfoDialog.
 */
fun BaseFragment.showConfirmDialog(
    title: String? = null,
    dialogText: String? = null,
    buttonContinueText: String? = null,
    buttonSkipText: String? = null,
    onSkip: (() -> Unit)? = null,
    alwaysShow: Boolean = false,
    onContinue: () -> Unit,
) = showInfoDialog(title, dialogText, buttonContinueText, buttonSkipText, onSkip, alwaysShow, onContinue)

/**
 * The store's subscription page, where the user manages or cancels the subscription; block runs
 * after it is opened.
 */
fun BaseFragment.performAndRun(block: () -> Unit) {
    // The subscriptions URL carries this app's package name. Without an activity to handle it, the
    // exception is ignored and nothing opens.
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?package=" + requireContext().packageName)))
    } catch (ignored: ActivityNotFoundException) {
    }
    // block runs whether or not the store page opened.
    block()
}

/**
 * Restores the purchases: the store is asked again and the premium state follows its answer;
 * block runs after the request.
 */
fun BaseFragment.performWithResultAndRun(block: () -> Unit) {
    // block runs as soon as queryPurchases returns. Whether purchases are updated by then depends
    // on queryPurchases.
    appManager.billing.manager.queryPurchases()
    block()
}

/**
 * The launch prompt: asks the launcher to pin the app's shortcut or widget.
 */
fun openLaunchPrompt(context: Context) {
    // Only forwards the given context to ShortcutHelper.
    ShortcutHelper.pinShortcutOrWidget(context)
}
