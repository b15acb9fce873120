/*
 * Builds the state behind the final screen. Each ToolType and ScanType is observed from
 * DataManager as a Flow<Long>. Its adapter class maps that flow to a Boolean, and
 * ViewModelStates.toState turns the result into a StateFlow. loadFeatures reads the current values
 * of those states, a stored flag and the notification count, and from them assembles the ordered
 * tile list, with the six fixed tools appended at the end. done inverts the same states into the
 * step and extra flags. Everything is built in property initializers, which run in declaration
 * order, so each done call must come after the state it reads.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tools.CategoryItem
import app.tools.FeatureGroup
import app.tools.ToolCategory
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import datamanager.DataManager
import datamanager.ScanType
import datamanager.ToolType
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import states.StateFactory
import viewmodels.ViewModelStates

class FinalScreenViewModel(val dataManager: DataManager) : ViewModel() {
    /**
     * Fixed entries keyed by FeatureGroup and ScanType; loadFeatures appends them after the
     * conditional tiles, so every result ends with these six in this order.
     */
    val tools = listOf(
        CategoryItem(
            R.drawable.ic_browser,
            R.string.browser_history,
            FeatureGroup.BROWSER,
            ScanType.BROWSER
        ),
        CategoryItem(
            R.drawable.ic_apk,
            R.string.applications,
            FeatureGroup.APPLICATION,
            ScanType.APPLICATION
        ),
        CategoryItem(
            R.drawable.ic_game,
            R.string.game_booster,
            FeatureGroup.GAME_BOOSTER,
            ScanType.GAME_BOOSTER
        ),
        CategoryItem(
            R.drawable.baseline_review_24,
            R.string.apps_diary,
            FeatureGroup.APPS_DIARY,
            ScanType.APPS_DIARY
        ),
        CategoryItem(
            R.drawable.baseline_perm_device_information_24,
            R.string.confidential_permissions,
            FeatureGroup.CONFIDENTIAL_PERMISSIONS,
            ScanType.CONFIDENTIAL_PERMISSIONS
        ),
        CategoryItem(
            R.drawable.ic_controller,
            R.string.games,
            FeatureGroup.GAMES,
            ScanType.GAMES
        )
    )
    /**
     * Wraps the same fixed list through StateFactory.create for observers that need it as state.
     */
    val toolsState = StateFactory.create(tools)
    /**
     * Starts at 100 and is only exposed read-only through items; nothing in this class changes it
     * afterwards.
     */
    val progress = MutableLiveData(100)
    /**
     * Each tool line follows one pipeline: observeTool yields a Flow<Long> for the ToolType, the
     * matching adapter maps each Long through Intervals, and ViewModelStates.toState turns that
     * into the StateFlow<Boolean> whose .value loadFeatures and done read.
     */
    val optimizeEnabled = ViewModelStates.toState(this, OptimizeFlow(dataManager.observeTool(ToolType.OPTIMIZE)))
    val clearEnabled = ViewModelStates.toState(this, ClearFlow(dataManager.observeTool(ToolType.CLEAR)))
    val speedEnabled = ViewModelStates.toState(this, SpeedFlow(dataManager.observeTool(ToolType.SPEED)))
    val batteryEnabled = ViewModelStates.toState(this, BatteryFlow(dataManager.observeTool(ToolType.BATTERY)))
    val coolEnabled = ViewModelStates.toState(this, CoolFlow(dataManager.observeTool(ToolType.COOL)))
    val securityEnabled = ViewModelStates.toState(this, SecurityFlow(dataManager.observeTool(ToolType.SECURITY)))
    val networkEnabled = ViewModelStates.toState(this, NetworkFlow(dataManager.observeTool(ToolType.NETWORK)))
    /**
     * A snapshot of the spam setting read once at construction; later changes to the setting
     * appear only if a caller posts a new value here.
     */
    val enabledState = MutableLiveData(dataManager.settings.getSpamState())
    /**
     * Scan states use observeScan with a ScanType, and their collectors call Intervals.isScanDue
     * rather than toBoolean, so tool flags and scan flags come from different Intervals functions.
     */
    val largeFilesEnabled = ViewModelStates.toState(this, LargeFilesFlow(dataManager.observeScan(ScanType.LARGE_FILES)))
    val duplicatedFilesEnabled = ViewModelStates.toState(this, DuplicatedFilesFlow(dataManager.observeScan(ScanType.DUPLICATED_FILES)))
    val similarPhotosEnabled = ViewModelStates.toState(this, SimilarPhotosFlow(dataManager.observeScan(ScanType.SIMILAR_PHOTOS)))
    val emptyFoldersEnabled = ViewModelStates.toState(this, EmptyFoldersFlow(dataManager.observeScan(ScanType.EMPTY_FOLDERS)))
    val socialMediasEnabled = ViewModelStates.toState(this, SocialMediasFlow(dataManager.observeScan(ScanType.SOCIAL_MEDIAS)))

    /**
     * Reads each state's .value at call time, so the returned list is a one-off snapshot that
     * callers must rebuild themselves when states change. The order is optimize, clean, speed,
     * battery, cool, security, spam, network, large files, duplicates, similar photos, empty
     * folders, social media, then the fixed tools. That gives at most nineteen entries, or just
     * the six fixed tools when every condition is false.
     */
    suspend fun loadFeatures(): List<CategoryItem> {
        val features = mutableListOf<CategoryItem>()
        if (optimizeEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_cpu,
                R.string.optimize,
                ToolCategory.OPTIMIZE,
                ToolType.OPTIMIZE
            ))
        }
        if (clearEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_broom,
                R.string.smart_cleaning,
                ToolCategory.CLEAN,
                ToolType.CLEAR
            ))
        }
        if (speedEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_speed,
                R.string.speed,
                ToolCategory.SPEED_UP,
                ToolType.SPEED
            ))
        }
        if (batteryEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_battery,
                R.string.battery,
                ToolCategory.BATTERY,
                ToolType.BATTERY
            ))
        }
        if (coolEnabled.value) {
            features.add(CategoryItem(
                R.drawable.baseline_snowflake_24,
                R.string.cooling,
                ToolCategory.COOL,
                ToolType.COOL
            ))
        }
        if (securityEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_shield,
                R.string.security,
                ToolCategory.SECURITY,
                ToolType.SECURITY
            ))
        }
        val flagSet = DataManager.readFlag(dataManager)
        // first() suspends until countState yields a value and then takes only that one, which is
        // why this method is suspend.
        val notificationCount = NotificationListener.countState.first()
        // The spam entry shows when the flag is unset or notifications have been counted
        val shouldShowNotificationSection =
            !flagSet || notificationCount.toInt() > 0
        // Example: flag set and count 0 gives false, so the spam tile is skipped; flag unset gives
        // true whatever the count is.
        if (shouldShowNotificationSection) {
            features.add(CategoryItem(
                R.drawable.ic_notification,
                R.string.spam_notifications,
                ToolCategory.SPAM,
                ToolType.SPAM
            ))
        }
        if (networkEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_boost,
                R.string.boost_speed,
                ToolCategory.NETWORK,
                ToolType.NETWORK
            ))
        }
        if (largeFilesEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_file_outline,
                R.string.large_files,
                ToolCategory.LARGE_FILES,
                ScanType.LARGE_FILES
            ))
        }
        if (duplicatedFilesEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_rubber_squares,
                R.string.duplicated_files,
                ToolCategory.DUPLICATED_FILES,
                ScanType.DUPLICATED_FILES
            ))
        }
        if (similarPhotosEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_album,
                R.string.similar_photos,
                ToolCategory.SIMILAR_PHOTOS,
                ScanType.SIMILAR_PHOTOS
            ))
        }
        if (emptyFoldersEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_folder_open_24,
                R.string.empty_folders,
                ToolCategory.EMPTY_FOLDERS,
                ScanType.EMPTY_FOLDERS
            ))
        }
        if (socialMediasEnabled.value) {
            features.add(CategoryItem(
                R.drawable.ic_wechat,
                R.string.social_medias,
                ToolCategory.SOCIAL_MEDIAS,
                ScanType.SOCIAL_MEDIAS
            ))
        }
        // Appended last, so the conditional tiles always come before the fixed tools, and no
        // duplicate checking is done between them.
        features.addAll(tools)
        return features
    }

    /** Up to six recommendation tiles, as FeatureListLoader picks them from loadFeatures. */
    @JvmField
    val features = MutableStateFlow<List<CategoryItem>>(emptyList())

    /**
     * The same MutableStateFlow instance as features, not a copy, so anything written to one shows
     * through the other.
     */
    @JvmField
    val screenState = features

    /** The score shown on the progress bar. */
    @JvmField
    val items: LiveData<Int> = progress

    // For the score: a tool (step) or scan type (extra) counts as done when it was used lately,
    // that is when it is not due again.
    @JvmField
    val firstStepDone = done(optimizeEnabled)

    @JvmField
    val secondStepDone = done(clearEnabled)

    @JvmField
    val thirdStepDone = done(speedEnabled)

    @JvmField
    val fourthStepDone = done(batteryEnabled)

    @JvmField
    val fifthStepDone = done(coolEnabled)

    @JvmField
    val sixthStepDone = done(securityEnabled)

    @JvmField
    val seventhStepDone = done(networkEnabled)

    @JvmField
    val notificationCleanerEnabled = enabledState

    @JvmField
    val firstExtraDone = done(largeFilesEnabled)

    @JvmField
    val secondExtraDone = done(duplicatedFilesEnabled)

    @JvmField
    val thirdExtraDone = done(similarPhotosEnabled)

    @JvmField
    val fourthExtraDone = done(emptyFoldersEnabled)

    @JvmField
    val fifthExtraDone = done(socialMediasEnabled)

    /**
     * Inverts a due state into a done state. stateIn with SharingStarted.Eagerly starts collecting
     * in viewModelScope right away and keeps running until the view model is cleared. The initial
     * value is !due.value, so the two never briefly agree before the first mapped value arrives.
     * Example: due becomes true, the map emits false, and done reads false. As a StateFlow, it
     * drops repeated equal values.
     */
    private fun done(due: StateFlow<Boolean>): StateFlow<Boolean> =
        due.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, !due.value)
}
