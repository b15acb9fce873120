/*
 * Hosts the app's navigation graph in one activity and ties the ecosystem SDK's billing, analytics
 * and ads to its lifecycle. onCreate inflates the layout, seeds the premium flag from stored
 * preferences, connects a BillingClient and activates AppMetrica. It then starts lifecycle-bound
 * collectors: premium changes resize the banner, and SDK events trigger a delayed interstitial and
 * banner. Delayed coroutines register a sync account with periodic sync and, after four seconds,
 * schedule the notification worker and refresh widgets. Screens call the public hooks, which
 * funnel into setBackgroundBanner to tint the banner strip to match the content's bottom edge.
 */
package com.aldenex.smartcleaner.presentation.activity

import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.debug.DebugSettings
import app.flow.AdVisibilityHandler
import app.flow.BackStackChangeListener
import app.flow.FragmentAttachListener
import app.flow.HiltBaseActivity
import app.settings.AppSettings
import app.state.ForegroundTracker
import app.ui.binding.FragmentContainerBinding
import billing.BillingSetupListener
import com.android.billingclient.api.BillingClient
import com.example.ecosystem_sdk.EcosystemViewModel
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.notification.service.FCMService
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import com.aldenex.smartcleaner.presentation.notification.worker.NotificationWorker
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import datamanager.ToolType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sync.SyncHelper
import views.ViewUtils
import kotlin.coroutines.EmptyCoroutineContext

class MainActivity : HiltBaseActivity() {

    companion object {
        const val ZERO_CODE = 0
    }
    /**
     * Assigned at the start of onCreate; every method that touches binding relies on onCreate
     * having run first.
     */
    lateinit var binding: FragmentContainerBinding

    val mainViewModel: MainActivityViewModel by viewModels()

    val ecosystemViewModel: EcosystemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to "launcher" when the intent has no "place" extra; onStart later removes
        // that extra from the intent.
        mainViewModel.launchSource = intent?.extras?.getString("place") ?: "launcher"
        // Both counters are reset to 0 each time this activity is created, not only on the first
        // launch.
        AppSettings.launchCount = 0
        AppSettings.sessionCount = 0
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Called directly so that the notification which opened the activity is cancelled on a
        // cold start too, not only when a new intent arrives.
        onNewIntent(intent)

        lifecycleScope.launch { initDeferredServices() }

        val context = applicationContext
        if (NotificationListener.isConnected) {
            // Launched in the view model's scope rather than lifecycleScope, so loading is not
            // cancelled when the activity is destroyed.
            mainViewModel.viewModelScope.launch {
                mainViewModel.loadNotifications(context)
            }
        }

        ecosystemViewModel.billing.manager.premiumLiveData.observe(this, AdVisibilityHandler(this))
        val premiumState = ecosystemViewModel.billing.manager.premiumState
        lifecycleScope.launch {
            // The collector is cancelled below STARTED and restarted on each start, so the banner
            // height is recomputed whenever the activity becomes visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                premiumState.collect { updateAdMinHeight() }
            }
        }
        val events = ecosystemViewModel.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted utm medium waits 1.5 s inside showAdAfterDelay; events collect
                // while the activity is at least CREATED.
                events.collect { utmMedium -> showAdAfterDelay(utmMedium) }
            }
        }

        // Initialize billing and analytics via ecosystem-sdk
        val ecosystem = ecosystemViewModel
        val app = application
        val onSdkReady = { loadAd() }
        val billingManager = ecosystem.billing.manager
        val prefs = billingManager.prefs()
        Log.w("SharedPrefUrils", "purchaseStatus get: ")
        // Seeds the purchased flag from the cached "purchaseStatus" before the billing connection
        // reports; it becomes false when prefs is null or the key is missing.
        billingManager.setPurchased(prefs.prefs?.getBoolean("purchaseStatus", false) ?: false)
        val billingClient = BillingClient.newBuilder(app)
            .setListener(billingManager.purchasesListener)
            .enablePendingPurchases()
            .build()
        // Purchase updates go to the manager's listener; BillingSetupListener receives the
        // connection result together with the client and manager.
        billingClient.startConnection(BillingSetupListener(billingClient, billingManager))
        val metrica = ecosystem.analytics.metrica
        // The flag is checked first so a second onCreate, for example after rotation, does not
        // activate AppMetrica again.
        if (!metrica.activated) {
            try {
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
            YandexMetrica.activate(app, config)
            YandexMetrica.enableActivityAutoTracking(app)
            // Only a completed activation counts: the profile reports read this flag.
            metrica.activated = true
            } catch (_: Exception) { }
        }
        try {
            // loadAd runs only through this callback, so no banner loads until the SDK reports
            // ready; exceptions from initialisation are swallowed.
            ecosystem.sdkInitializer.initialize(app) { onSdkReady() }
        } catch (_: Exception) { }

        startService(Intent(this, FCMService::class.java))
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // These listeners receive this activity so fragment attach and back-stack changes can call
        // back into it.
        navHostFragment.childFragmentManager.addFragmentOnAttachListener(FragmentAttachListener(this))
        navHostFragment.childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
        lifecycleScope.launch(EmptyCoroutineContext) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The block reruns on every resume, so onAppResumed is called once per resume.
                ecosystemViewModel.billing.manager.onAppResumed()
            }
        }

        lifecycleScope.launch {
            // Account and sync setup is deferred by one second after creation.
            delay(1000)
            val activityContext: Context = this@MainActivity
            // Register the sync account and schedule its periodic sync
            try {
                val accountManager = AccountManager.get(activityContext)
                if (accountManager != null) {
                    val accountName = activityContext.getString(R.string.account_name)
                    val accountType = activityContext.getString(R.string.account_type)
                    val authority = activityContext.getString(R.string.authority)
                    val account = Account(accountName, accountType)
                    val syncExtras = Bundle.EMPTY
                    // Sync period in seconds
                    val syncPeriod = if (Build.VERSION.SDK_INT >= 24) 902L else 3602L
                    val accounts = accountManager.getAccountsByType(accountType)
                    // The account is added and marked syncable only when none of this type exists,
                    // so relaunches do not create duplicates.
                    if (accounts.isEmpty()) {
                        accountManager.addAccountExplicitly(account, null, syncExtras)
                        ContentResolver.setMasterSyncAutomatically(true)
                        ContentResolver.setSyncAutomatically(account, authority, true)
                        ContentResolver.setIsSyncable(account, authority, 1)
                    }
                    // Removing first means repeated launches leave a single periodic sync with the
                    // current period for this account, authority and empty extras.
                    ContentResolver.removePeriodicSync(account, authority, syncExtras)
                    ContentResolver.addPeriodicSync(account, authority, syncExtras, syncPeriod)
                    SyncHelper.requestSync(activityContext, account)
                }
            } catch (_: Exception) { }
            // startSyncService runs off the main thread; the state check is posted back to the
            // main looper one second later.
            Thread { SyncHelper.startSyncService(activityContext) }.start()
            Handler(Looper.getMainLooper()).postDelayed({ SyncHelper.checkSyncState(activityContext) }, 1000L)
        }
    }

    override fun onDestroy() {
        val ads = ecosystemViewModel.ads
        // Marked destroyed before teardown; showAdAfterDelay clears the flag again when it next
        // shows ads.
        ads.destroyed = true
        // Runs in the ads view model's scope because lifecycleScope is cancelled as the activity
        // is destroyed.
        ads.viewModelScope.launch { ads.adHolder.provider?.destroy() }
        super.onDestroy()
    }

    override fun onPause() {
        // Cleared before the ad provider pauses and set again in onResume once the provider has
        // resumed.
        ForegroundTracker.active = false
        val ads = ecosystemViewModel.ads
        if (!ads.billingManager.isPremium) {
            ads.adHolder.provider?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        // Any exception, including one thrown from super.onResume, is swallowed, and
        // ForegroundTracker then stays false.
        try {
            super.onResume()
            val ads = ecosystemViewModel.ads
            if (!ads.billingManager.isPremium) {
                ads.adHolder.provider?.resume()
            }
            ForegroundTracker.active = true
        } catch (_: Exception) { }
    }

    suspend fun showAdAfterDelay(utmMedium: String) {
        // Waits 1.5 s after the event; the interstitial is requested before the banner, and
        // neither is requested for premium users.
        delay(1500)
        try {
            val ads = ecosystemViewModel.ads
            val adShow: () -> Unit = {}
            ads.destroyed = false
            if (!ads.billingManager.isPremium) {
                ads.adHolder.provider?.showInterstitial(this, adShow, utmMedium)
            }
            val bannerAds = ecosystemViewModel.ads
            val container = binding.adViewContainer
            if (!bannerAds.billingManager.isPremium) {
                bannerAds.adHolder.provider?.showBanner(this, container)
            }
        } catch (_: Exception) {
            // ignore
        }
    }

    suspend fun initDeferredServices() {
        // Worker scheduling and widget updates wait four seconds after creation.
        delay(4000)
        NotificationWorker.scheduler.enqueueDelayed(application)
        val app = application
        if (app != null) {
            try {
                app.toString()
                mainViewModel.updateWidgets(this)
            } catch (error: Exception) {
                // Only an error whose message says WorkManager is already initialised triggers a
                // single retry; any other failure is dropped.
                if (error.message?.contains("WorkManager is already initialized") == true) {
                    mainViewModel.updateWidgets(this)
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Counts volume-up releases that all fall within 300 ms of the first press of a sequence;
        // once the window has passed, the count resets and the next press re-arms. Reaching 10 clears
        // the counter and, for non-premium users, flips DebugSettings.restrictionsDisabled.
        val ads = ecosystemViewModel.ads
        val toggleRestrictions = { DebugSettings.restrictionsDisabled = !DebugSettings.restrictionsDisabled }
        val action = event?.action
        val keyCode = event?.keyCode
        // Ten quick volume-up presses disable the ad restrictions
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && action == KeyEvent.ACTION_UP) {
            // Example: the first release at t=0 stores firstPressTime; releases up to t=300 raise
            // pressCount; a release at t=350 is not counted and instead arms a new sequence for
            // the next release.
            if (ads.resetPressSequence) {
                ads.resetPressSequence = false
                ads.firstPressTime = System.currentTimeMillis()
            }
            if (System.currentTimeMillis() - ads.firstPressTime <= 300L) {
                if (++ads.pressCount >= 10) {
                    ads.pressCount = 0
                    if (!ads.billingManager.isPremium) {
                        ads.adHolder.provider?.disableRestrictions()
                        toggleRestrictions()
                    }
                }
            } else {
                ads.resetPressSequence = true
                ads.pressCount = 0
            }
        }
        // The event is always passed on, so the volume still changes while presses are being
        // counted.
        return super.dispatchKeyEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing "NOTIFICATION_ID" extra yields 0, so cancel(0) is issued.
        val notificationId = intent?.extras?.getInt("NOTIFICATION_ID") ?: 0
        val nm = ContextCompat.getSystemService(this, NotificationManager::class.java)
        nm?.cancel(notificationId)
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawableResource(R.color.background)
        val extras = intent?.extras
        if (extras != null) {
            var push: ToolType? = null
            try {
                // API 33 and later use the typed getSerializable overload; older versions cast,
                // and a value that is not a ToolType becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    push = extras.getSerializable("push_open", ToolType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    push = extras.getSerializable("push_open") as? ToolType
                }
            } catch (_: Exception) {}
            if (push != null) {
                ecosystemViewModel.analytics.trackEvent("push_open")
            }
        }
        // Removing the extras after reading them stops a later onStart on the same intent from
        // tracking "push_open" again.
        intent?.removeExtra("place")
        intent?.removeExtra("push_open")
    }

    /**
     * The app state held by the activity's EcosystemViewModel.
     */
    val appState get() = ecosystemViewModel.appState

    /**
     * No banner under the splash.
     */
    fun onSplashShown() {
        // Hides only the container; onSplashFinished brings it back for non-premium users.
        ViewUtils.hide(binding.adViewContainer)
    }

    /**
     * The banner area comes back with the first screen after the splash, for users who see ads.
     */
    fun onSplashFinished() {
        if (!ecosystemViewModel.billing.manager.isPremium) {
            ViewUtils.show(binding.adViewContainer)
        }
        setBackgroundBanner()
    }

    /**
     * The screens call these when what they show changes (another fragment, a work or result
     * state); each tints the banner area again to match the new content.
     */
    fun onFragmentChanged() = setBackgroundBanner()

    fun onWorkStarted() = setBackgroundBanner()

    fun onFeatureWorkStarted() = setBackgroundBanner()

    fun onBoostStarted() = setBackgroundBanner()

    fun updateUi() = setBackgroundBanner()

    fun refreshNavigation() = setBackgroundBanner()

    fun refreshWidgets() = setBackgroundBanner()

    /**
     * Timestamp of the last sampling run that started; setBackgroundBanner uses it to throttle.
     */
    private var lastBannerUpdateTime = 0L

    fun setBackgroundBanner() {
        val ads = ecosystemViewModel.ads
        val adShowingNow = if (!ads.billingManager.isPremium) {
            ads.adHolder.provider?.isAdShowing() ?: false
        } else {
            false
        }
        // Skipped while an ad is on screen, since drawing the content then would not reflect what
        // the user sees.
        if (adShowingNow) return
        // Calls within 600 ms of the last run are dropped; for example a run at t=0 blocks a call
        // at t=500, while one at t=700 runs.
        if ((System.currentTimeMillis() - lastBannerUpdateTime) <= 600L) return
        lastBannerUpdateTime = System.currentTimeMillis()
        lifecycleScope.launch {
            // Samples five times, 100 ms apart, over about half a second, so the tint follows
            // content that is still laying out or animating.
            repeat(5) {
                try {
                    val view: View = binding.fragmentContainer
                    val bitmap: Bitmap = Bitmap.createBitmap(11, 11, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The translation draws only the bottom 11 rows of the container into the
                    // 11×11 bitmap; with a height of 1000, rows 989 to 999 are drawn.
                    canvas.translate(-view.scrollX.toFloat(), -(view.height - 11f))
                    view.draw(canvas)
                    // Sample a pixel near the bottom of the content to tint the banner area
                    val colorFromUi = bitmap.getPixel(10, bitmap.height - 10)
                    bitmap.recycle()
                    val curBkgColor = binding.adViewContainer.background
                    // The background is replaced only when it is not already a ColorDrawable of
                    // the sampled colour.
                    if (curBkgColor !is ColorDrawable || curBkgColor.color != colorFromUi) {
                        binding.adViewContainer.setBackgroundColor(colorFromUi)
                    }
                } catch (_: Exception) {
                }
                delay(100L)
            }
        }
    }

    fun loadAd() {
        if (!ecosystemViewModel.billing.manager.isPremium) {
            // Makes the container visible before the banner is loaded into it; premium users get
            // neither.
            ViewUtils.show(binding.adViewContainer)
            val ecosystem = ecosystemViewModel
            val ads = ecosystem.ads
            val container = binding.adViewContainer
            if (!ads.billingManager.isPremium) {
                ads.adHolder.provider?.loadBanner(this, container)
            }
            val resumedAds = ecosystem.ads
            if (!resumedAds.billingManager.isPremium) {
                // Resumes the provider right after loading, because onResume may already have run
                // before the SDK became ready.
                resumedAds.adHolder.provider?.resume()
            }
        }
    }

    fun updateAdMinHeight() {
        // A hidden container keeps its old minimum height; a premium user or a missing provider
        // gives 0, which lets a visible container collapse.
        if (binding.adViewContainer.visibility == View.VISIBLE) {
            val container = binding.adViewContainer
            val ads = ecosystemViewModel.ads
            var height = 0
            if (!ads.billingManager.isPremium) {
                height = ads.adHolder.provider?.getBannerHeight(this, binding.adViewContainer) ?: 0
            }
            container.minimumHeight = height
        }
    }
}
