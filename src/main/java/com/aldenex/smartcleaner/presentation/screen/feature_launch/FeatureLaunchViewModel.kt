/*
 * Picks which cleaner feature an intro screen should offer and supplies its texts, icon and a
 * memory-usage figure. A caller passes a Bundle to refresh (or loadArguments), and the feature
 * type is read from its "FEATURE_TYPE" entry. When that entry is NO_ADS or a type with no branch
 * of its own, resolveFeatureType picks one from the per-feature state flags in a fixed priority
 * order. refresh then publishes the LaunchInfo to launchInfo (also exposed as state) and the
 * adjusted memory percentage to memoryUsage (also exposed as events), and last updates the
 * foreground notification.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.tasks.Intervals
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import datamanager.DataManager
import datamanager.FeatureType
import datamanager.ScanType
import datamanager.ToolType
import app.foreground.ForegroundUtilsKt.updateForegroundNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.system.util.DeviceStatsKt.getMemoryUsagePercent
import model.LaunchInfo
import timing.isSecurityUsageStale
import timing.isUsageStale
import viewmodel.stateInViewModel
import kotlin.random.Random

/**
 * dataManager is a plain constructor parameter, not a property: it is used only while the flags
 * below are built.
 */
class FeatureLaunchViewModel(dataManager: DataManager) : ViewModel() {

    @Suppress("DEPRECATION")
    fun createLaunchInfo(bundle: Bundle?, context: Context): LaunchInfo? {
        val featureType: FeatureType? = if (bundle != null) {
            readFeatureType(bundle)
        } else null
        return when (featureType) {
            ToolType.OPTIMIZE -> {
                val title = context.getString(R.string.optimization)
                val description = context.getString(R.string.feature_launch_text_optimize)
                val button = context.getString(R.string.boost_now)
                // Icon id 0 here, while the other tools with text each pass a drawable.
                LaunchInfo(title, 0, description, button)
            }

            ToolType.CLEAR -> {
                val title = context.getString(R.string.clean)
                val description = context.getString(R.string.feature_launch_text_clean)
                val button = context.getString(R.string.clean)
                LaunchInfo(title, R.drawable.ic_feature_launch_clear, description, button)
            }

            ToolType.SPEED -> {
                val title = context.getString(R.string.speed_up)
                val description = context.getString(R.string.feature_launch_text_speed_up)
                val button = context.getString(R.string.speed_up)
                LaunchInfo(title, R.drawable.ic_feature_launch_speed, description, button)
            }

            ToolType.BATTERY -> {
                val title = context.getString(R.string.battery)
                val description = context.getString(R.string.feature_launch_text_battery)
                val button = context.getString(R.string.optimize)
                LaunchInfo(title, R.drawable.ic_feature_launch_battery, description, button)
            }

            ToolType.COOL -> {
                val title = context.getString(R.string.cool)
                val description = context.getString(R.string.feature_launch_text_cool)
                val button = context.getString(R.string.optimize)
                LaunchInfo(title, R.drawable.ic_feature_launch_cool, description, button)
            }

            ToolType.SECURITY -> {
                val title = context.getString(R.string.SECURITY)
                val description = context.getString(R.string.feature_launch_text_security)
                val button = context.getString(R.string.scan)
                LaunchInfo(title, R.drawable.ic_feature_launch_security, description, button)
            }

            ToolType.SPAM -> {
                // SPAM, NETWORK and the five file scans below return a LaunchInfo with blank texts
                // and icon 0 rather than null, so callers still get a non-null value for them.
                LaunchInfo("", 0, "", "")
            }

            ToolType.NETWORK -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.LARGE_FILES -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.DUPLICATED_FILES -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.SIMILAR_PHOTOS -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.EMPTY_FOLDERS -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.SOCIAL_MEDIAS -> {
                LaunchInfo("", 0, "", "")
            }

            ScanType.BROWSER -> {
                val title = context.getString(R.string.secure_browser)
                val description = context.getString(R.string.feature_launch_text_secure_browser)
                val button = context.getString(R.string.start)
                LaunchInfo(title, R.drawable.ic_feature_launch_browser, description, button)
            }

            ScanType.GAME_BOOSTER -> {
                val title = context.getString(R.string.game_booster_title)
                val description = context.getString(R.string.feature_launch_text_game_boost)
                val button = context.getString(R.string.optimize)
                LaunchInfo(title, R.drawable.ic_feature_launch_game_boost, description, button)
            }

            else -> {
                // Any other non-null type, such as NO_ADS, is replaced by resolveFeatureType's
                // pick, and the method runs again on a fresh bundle. That pick is always a type
                // with its own branch above, or null. A null in the new bundle reads back as null,
                // so the recursion goes at most one level deep.
                if (featureType != null) {
                    createLaunchInfo(
                        bundleOf(
                            "FEATURE_TYPE" to resolveFeatureType()
                        ), context
                    )
                } else null
            }
        }
    }

    /**
     * Latest content for the intro screen. It is null until refresh runs, and it stays null when
     * no feature is found.
     */
    val launchInfo = MutableStateFlow<LaunchInfo?>(null)

    /**
     * Memory percentage as set by refresh; it is 0 until the first call.
     */
    val memoryUsage = MutableStateFlow(0)

    // The names the intro screen reads them by.
    @JvmField
    val state = launchInfo

    /**
     * Same object as memoryUsage, not a copy, so both names see every update.
     */
    @JvmField
    val events = memoryUsage

    /**
     * Same work as refresh, under another name.
     */
    fun loadArguments(bundle: Bundle?, context: Context) = refresh(bundle, context)

    /**
     * Each flag is true when that feature's last use counts as stale and so worth offering again;
     * resolveFeatureType reads their current values.
     */
    val optimizeEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.OPTIMIZE).map { it.isUsageStale() })
    val cleanEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.CLEAR).map { it.isUsageStale() })
    val speedEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.SPEED).map { it.isUsageStale() })
    val batteryEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.BATTERY).map { it.isUsageStale() })
    val coolEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.COOL).map { it.isUsageStale() })
    /**
     * Security is judged by its own check, isSecurityUsageStale, unlike the other tools.
     */
    val securityEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.SECURITY).map { it.isSecurityUsageStale() })
    /**
     * The spam setting is read once when the view model is built; nothing in this class changes it
     * later.
     */
    private val listenerEnabled = MutableLiveData(dataManager.settings.getSpamState())
    val networkEnabled =
        stateInViewModel(dataManager.getUsageFlow(ToolType.NETWORK).map { it.isUsageStale() })
    /**
     * File scans are keyed on their last-run time and judged by Intervals.isScanDue, rather than
     * by usage staleness.
     */
    val largeFilesEnabled = stateInViewModel(
        dataManager.getLastUsingFlow(ScanType.LARGE_FILES).map { Intervals.isScanDue(it) }
    )
    val duplicatedFilesEnabled = stateInViewModel(
        dataManager.getLastUsingFlow(ScanType.DUPLICATED_FILES).map { Intervals.isScanDue(it) }
    )
    val similarPhotosEnabled = stateInViewModel(
        dataManager.getLastUsingFlow(ScanType.SIMILAR_PHOTOS).map { Intervals.isScanDue(it) }
    )
    val emptyFoldersEnabled = stateInViewModel(
        dataManager.getLastUsingFlow(ScanType.EMPTY_FOLDERS).map { Intervals.isScanDue(it) }
    )
    val socialMediasEnabled = stateInViewModel(
        dataManager.getLastUsingFlow(ScanType.SOCIAL_MEDIAS).map { Intervals.isScanDue(it) }
    )

    /**
     * Returns the first feature whose flag is set, in the order written, so earlier entries win:
     * if both cleanEnabled and batteryEnabled are true, CLEAR is returned. Returns null when every
     * check fails.
     */
    fun resolveFeatureType(): FeatureType? {
        return when {
            optimizeEnabled.value -> {
                ToolType.OPTIMIZE
            }

            cleanEnabled.value -> {
                ToolType.CLEAR
            }

            speedEnabled.value -> {
                ToolType.SPEED
            }

            batteryEnabled.value -> {
                ToolType.BATTERY
            }

            coolEnabled.value -> {
                ToolType.COOL
            }

            securityEnabled.value -> {
                ToolType.SECURITY
            }

            // SPAM is chosen when the spam setting is explicitly false or
            // NotificationListener.count is above zero. A null setting alone does not select it.
            listenerEnabled.value == false || NotificationListener.count > 0 -> {
                ToolType.SPAM
            }

            networkEnabled.value -> {
                ToolType.NETWORK
            }

            largeFilesEnabled.value -> {
                ScanType.LARGE_FILES
            }

            duplicatedFilesEnabled.value -> {
                ScanType.DUPLICATED_FILES
            }

            similarPhotosEnabled.value -> {
                ScanType.SIMILAR_PHOTOS
            }

            emptyFoldersEnabled.value -> {
                ScanType.EMPTY_FOLDERS
            }

            socialMediasEnabled.value -> {
                ScanType.SOCIAL_MEDIAS
            }

            else -> {
                null
            }
        }
    }

    fun refresh(bundle: Bundle?, context: Context) {
        // NO_ADS is swapped for the resolved feature. Any other type, including ones
        // createLaunchInfo replaces, is stored exactly as read.
        featureType = if (bundle != null) {
            when (val featureType = readFeatureType(bundle)) {
                ToolType.NO_ADS -> {
                    resolveFeatureType()
                }

                null -> null
                else -> featureType
            }
        } else null
        // createLaunchInfo reads the bundle again on its own. For a type other than NO_ADS that
        // has no branch there, featureType keeps the bundle's type while launchInfo describes the
        // resolved one.
        launchInfo.value = createLaunchInfo(bundle, context)
        // Usage at or below 60% is shown as a random value between 65 and 84
        memoryUsage.value = getMemoryUsagePercent(context).run {
            // A reading of exactly 60 takes the random branch, while 72 passes through unchanged.
            if (this > 60) this else 60 + Random.nextInt(5, 25)
        }
        // Called on every refresh, after the screen values are published.
        updateForegroundNotification(context)
    }

    /**
     * Feature chosen by the last refresh; only refresh writes it. It is null before the first call
     * or when no feature applies.
     */
    var featureType: FeatureType? = null
        private set

    @Suppress("DEPRECATION")
    private fun readFeatureType(bundle: Bundle): FeatureType? {
        return try {
            // API 33 added the typed getSerializable overload. Older versions use the deprecated
            // untyped call plus a cast, which the Suppress annotation covers.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    "FEATURE_TYPE",
                    FeatureType::class.java
                )
            } else {
                bundle.getSerializable("FEATURE_TYPE") as FeatureType?
            }
        } catch (_: Exception) {
            null
        }
    }
}
