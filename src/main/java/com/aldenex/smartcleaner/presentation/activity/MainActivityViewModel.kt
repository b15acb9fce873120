/*
 * Holds the main activity's state and starts its background refresh jobs. A one-time first-start
 * check reads and rewrites a launch counter in the preferences. Cold flows supply the step count
 * and a Wi-Fi check, and a lazily cached list holds the installed user apps. loadNotifications
 * gives each of those apps a stored notification flag if it has none, then rereads the database
 * and passes the flags to NotificationListener. updateWidgets schedules the widget refreshes and
 * enqueues the unique periodic WorkManager jobs.
 */
package com.aldenex.smartcleaner.presentation.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import com.aldenex.smartcleaner.presentation.notification.worker.InitPushWorker
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateStepWorker
import com.aldenex.smartcleaner.presentation.notification.worker.UpdateWidgetTimeWorker
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetInfo
import com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime
import app.system.util.NetworkKt.getNetworkType
import app.ui.common.AppInfoUtils.messengerPackages
import datamanager.DataManager
import entity.Notification as FileInfoRecord
import app.packages.AppEntry
import app.packages.PackageFlag
import app.status.StatusItem
import app.packages.PackageList
import widget.SmartWidget
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both the context and the dataManager are used by lazy members after construction, so they must
 * stay valid for the ViewModel's lifetime.
 */
class MainActivityViewModel(context: Context, val dataManager: DataManager): ViewModel() {

    /**
     * Backing storage for selectedApp, so writing either property changes both.
     */
    var dataState: AppEntry? = null

    // The game the booster works on, which the final screen offers to launch.
    var selectedApp: AppEntry?
        get() = dataState
        set(value) { dataState = value }
    var loaded: Boolean = false
    var ready: Boolean = false

    /**
     * Reading this the first time runs the lazy block below, which also bumps the stored counter.
     * Later calls return the same cached answer for this ViewModel's lifetime, even though the
     * preference now says otherwise.
     */
    fun isFirstStart(): Boolean {
        return firstStartState
    }

    // The first-start flag under the name the info dialogs' continue actions read.
    fun getState(): Boolean = isFirstStart()

    // True only on the very first app start; the start is recorded in the preferences
    private val firstStartState: Boolean by lazy {
        var isFirst = false
        // A missing key reads as 1, so a fresh install counts as a first start. For example, no
        // key gives 1, which returns true and stores 2, and the next process start then reads 2
        // and returns false. Any stored value other than 1 returns false.
        if (dataManager.settings.getPrefs().getInt("SHARED_KEY_APP_START_COUNT", 1) == 1) {
            isFirst = true
            // apply() writes asynchronously, which is why the result is kept in the local rather
            // than read back.
            dataManager.settings.getPrefs().edit().putInt("SHARED_KEY_APP_START_COUNT", 2).apply()
        }
        isFirst
    }

    var searchQuery: String = ""

    var notificationsEnabled: Boolean = true
    var adEnabled: Boolean = true

    val countFlow: Flow<Int> get() = countFlowState
    /**
     * Built once, but it is a cold flow, so each collector runs a fresh FeatureStepCounter against
     * this ViewModel.
     */
    private val countFlowState: Flow<Int> by lazy {
        flow {
            // Emits a single value per collection: the step of the tools' round ("X of 13").
            FeatureStepCounter(this@MainActivityViewModel).collectSteps(this)
        }
    }

    /**
     * The source of Home's step view.
     */
    val optimizeSourceState: StateFlow<Flow<Int>> = MutableStateFlow(countFlow)

    val emptyListState: MutableStateFlow<List<StatusItem>> by lazy {
        MutableStateFlow(listOf())
    }

    /**
     * The writable side of notificationsState. Assigning a new list here is what
     * notificationsState collectors observe, since both wrap the same flow.
     */
    val stateFlowProvider: MutableStateFlow<List<StatusItem>> by lazy {
        MutableStateFlow(listOf())
    }

    val notificationsState: StateFlow<List<StatusItem>> by lazy {
        stateFlowProvider.asStateFlow()
    }

    /**
     * Where the app was opened from: the "place" extra of the launching intent, "launcher" without
     * one.
     */
    var launchSource: String = ""

    /**
     * Returns an empty string until launchSource has been assigned.
     */
    fun currentSource(): String = launchSource

    /**
     * Set once the splash has counted this launch.
     */
    var launchCounted: Boolean = false

    /**
     * Set once the main screen has counted its launch.
     */
    var initialized: Boolean = false

    var promptShown: Boolean = false

    /**
     * Created eagerly during construction, unlike the lazy members.
     */
    val preferences = LaunchPreferences(context, dataManager)

    /**
     * Marks the More tab until the user opens it.
     */
    var hasNewNotification: Boolean = true

    /**
     * Marks Home's no-ads button until the paywall has been shown.
     */
    @JvmField
    var showAdsNotification: Boolean = true

    /**
     * Read-only view of showAdsNotification.
     */
    val showNotificationAds: Boolean get() = showAdsNotification

    val isWiFi: Flow<Boolean> by lazy {
        // Cold flow: every collection queries the network type again and emits once, true only
        // when the code equals 3.
        flow {
            val networkType = getNetworkType(context)
            val network = networkType == 3
            emit(network)
        }
    }

    /**
     * Computed on first access and then cached. Apps with FLAG_SYSTEM set and this app itself are
     * dropped. If anything throws, null is cached and later reads stay null for this ViewModel.
     */
    val installedAppsState: PackageList? by lazy {
        try {
            val packageManager = context.packageManager
            val list = if (packageManager != null) {
                packageManager.getInstalledPackages(0).filter { it.applicationInfo.isUserApp() && it.packageName != context.packageName }
            } else {
                emptyList()
            }
            PackageList(list)
        } catch (e: Exception) {
            null
        }
    }

    fun setNotificationList(context: Context) {
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        // Callers get no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            loadNotifications(context)
        }
    }

    /**
     * Gives every installed user app without a stored spam flag its flag, then hands the flags to
     * the notification listener.
     */
    suspend fun loadNotifications(context: Context) {
        withContext(Dispatchers.IO) {
            // Snapshot of the stored flags taken before the loop. Records saved inside the loop
            // are not in it, so each package is checked only against what existed beforehand.
            val packageFlag = loadApps()
            val packageList = installedAppsState?.packages ?: emptyList()
            packageList.forEach forEach1@ { packageInfo: PackageInfo ->
                if (!packageInfo.applicationInfo.isUserApp() || packageInfo.packageName == context.packageName) {
                    return@forEach1
                }

                if (packageFlag.filter { it.packageName == packageInfo.packageName }.isEmpty()) {
                    // New records default to enabled, except packages listed in messengerPackages,
                    // which start disabled. For example, a messenger package is saved with false
                    // and any other user app with true.
                    dataManager.saveFileInfo(FileInfoRecord(packageInfo.packageName, !messengerPackages.contains(packageInfo.packageName)))
                }
            }
            // Reads the database again so the listener also gets the records saved above. Its
            // previous list is replaced rather than merged.
            NotificationListener.packageStates = loadApps().toMutableList()
        }
    }

    suspend fun loadApps(): List<PackageFlag> {
        // A null database, a null DAO, or an exception while obtaining the flow all yield an empty
        // list. The try covers only that call; collecting with first() happens outside it.
        val notifications = (try {
            dataManager.database?.notificationDao()?.observeNotifications()
        } catch (e: Exception) {
            null
        }) ?: return emptyList()
        // first() takes only the current emission and stops collecting, so later database changes
        // are not seen.
        return notifications.map { records -> records.map { PackageFlag(it.packageName, it.isEnable) } }.first() ?: emptyList()
    }

    fun updateWidgets(activity: MainActivity) {
        // Below API 23 nothing is scheduled. WidgetInfo and SmartWidget each get two schedules,
        // one with a 500 interval and a false flag, the other with a one-minute interval and a
        // true flag.
        if (Build.VERSION.SDK_INT >= 23) {
            WidgetInfo.updater.scheduleRepeating(
                activity.application,
                ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                500,
                ComponentName(activity.application, WidgetInfo::class.java),
                false
            )
            WidgetInfo.updater.scheduleRepeating(
                activity.application,
                ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                DateUtils.MINUTE_IN_MILLIS,
                ComponentName(activity.application, WidgetInfo::class.java),
                true
            )
            SmartWidget.scheduleRepeating(
                activity.application,
                ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                500,
                ComponentName(activity.application, SmartWidget::class.java),
                false
            )
            SmartWidget.scheduleRepeating(
                activity.application,
                ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                DateUtils.MINUTE_IN_MILLIS,
                ComponentName(activity.application, SmartWidget::class.java),
                true
            )

            // This request is enqueued as unique periodic work under its own name, with a 60-minute
            // period.
            val timeUpdateRequest =  PeriodicWorkRequestBuilder<UpdateWidgetTimeWorker>(60L, TimeUnit.MINUTES).build()
            val updateHandler = WorkManager.getInstance(activity.application)
            try {
                // With KEEP, an existing job under this name keeps its schedule and the new
                // request is dropped, so calling updateWidgets again does not reset the timer.
                // Enqueue failures are swallowed.
                updateHandler.enqueueUniquePeriodicWork("UpdateWidgetTimeWorker", ExistingPeriodicWorkPolicy.KEEP, timeUpdateRequest)
            } catch (e: Exception) {
                //
            }

            // Periodic worker that initialises the push receiver
            try {
                val backIntervalMinutes = 15L
                val flexIntervalMinutes = 5L
                val PUSH_SET_NAME = "InitPushWorker"
                // A 15-minute period with a 5-minute flex lets WorkManager run the job within the
                // last 5 minutes of each period. Fifteen minutes is WorkManager's minimum period.
                val initPushStatusCodeRequest =  PeriodicWorkRequestBuilder<InitPushWorker>(backIntervalMinutes, TimeUnit.MINUTES, flexIntervalMinutes, TimeUnit.MINUTES).addTag(PUSH_SET_NAME).build()
                updateHandler.enqueueUniquePeriodicWork(PUSH_SET_NAME, ExistingPeriodicWorkPolicy.KEEP, initPushStatusCodeRequest)
                updateHandler.getWorkInfosForUniqueWorkLiveData(PUSH_SET_NAME).value?.map { it?.state?.name }
                updateHandler.getWorkInfosByTagLiveData(PUSH_SET_NAME).value?.map { it?.state?.name }
                updateHandler.getWorkInfoByIdLiveData(initPushStatusCodeRequest.id).value?.state?.name
            } catch (e: Exception) {
                //
            }
            // Kept in its own try so that a failure enqueuing the push job does not stop this one.
            try {
                val backIntervalMinutes = 15L
                val flexIntervalMinutes = 5L
                val PUSH_COUNT_STEPS_SET_NAME = "UpdateStepWorker"
                val initUpdateStepsRequest =  PeriodicWorkRequestBuilder<UpdateStepWorker>(backIntervalMinutes, TimeUnit.MINUTES, flexIntervalMinutes, TimeUnit.MINUTES).addTag(PUSH_COUNT_STEPS_SET_NAME).build()
                updateHandler.enqueueUniquePeriodicWork(PUSH_COUNT_STEPS_SET_NAME, ExistingPeriodicWorkPolicy.KEEP, initUpdateStepsRequest)
                updateHandler.getWorkInfosForUniqueWorkLiveData(PUSH_COUNT_STEPS_SET_NAME).value?.map { it?.state?.name }
                updateHandler.getWorkInfosByTagLiveData(PUSH_COUNT_STEPS_SET_NAME).value?.map { it?.state?.name }
                updateHandler.getWorkInfoByIdLiveData(initUpdateStepsRequest.id).value?.state?.name
            } catch (e: Exception) {
                //
            }
            // This first WidgetTime schedule runs whether or not isSecurityEnabled is true. Only
            // the minute-aligned one below depends on it.
            WidgetTime.scheduleUpdates(
                activity.application,
                ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                500,
                ComponentName(activity.application, WidgetTime::class.java),
                false
            )
            if (dataManager.isSecurityEnabled()) {
                val dateFormat = SimpleDateFormat("ss", Locale.getDefault())
                // Milliseconds already elapsed in the current minute, from the seconds field
                // alone.
                val second = dateFormat.format(Calendar.getInstance().time).toLong() * DateUtils.SECOND_IN_MILLIS
                // Start the repeating time widget update at the beginning of the next minute
                CoroutineScope(Dispatchers.Main).launch() {
                    // Waits until the next whole minute. For example, at 12:30:42 the value is
                    // 42000, the delay is 60000 − 42000 = 18000 ms, and the schedule starts at
                    // about 12:31:00.
                    delay(DateUtils.MINUTE_IN_MILLIS - second)
                    WidgetTime.scheduleUpdates(
                        activity.application,
                        ContextCompat.getSystemService(activity, AppWidgetManager::class.java),
                        DateUtils.MINUTE_IN_MILLIS,
                        ComponentName(activity.application, WidgetTime::class.java),
                        true
                    )
                }
            }
        }
    }

}

/**
 * Installed by the user (or updated over a system copy), not part of the system image.
 */
private fun ApplicationInfo?.isUserApp(): Boolean = this != null && (flags and ApplicationInfo.FLAG_SYSTEM) == 0
