/*
 * Holds the home screen's state: each tool's usage flow and each file scan's last-use flow from
 * DataManager becomes a "due" StateFlow, and the tile icons, the tile list and a score are built
 * from those flows. Property initializers and the init block run in source order, so the flows
 * must be set in init before the later aliases read them. buildListItems reads the current values
 * through getStateIcon and, in advanced mode, highlights at most one tile. loadListItems and
 * refresh publish the tiles to listItems, while the score reaches optimizedScore through
 * loadDeviceOptimizedState or refresh. Every spam-related value combines permissionState with the
 * shared NotificationListener.count.
 */
package com.aldenex.smartcleaner.presentation.screen.home

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.tasks.Intervals
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener
import app.ui.common.ShortcutHelper
import viewmodel.stateInViewModel
import items.ListItem
import datamanager.DataManager
import datamanager.ScanType
import datamanager.ToolType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(val dataManager: DataManager) : ViewModel() {

    /**
     * isLoading is set to false in init, and permissionState is seeded there from the spam
     * setting.
     */
    val isLoading: MutableLiveData<Boolean>
    val permissionState: MutableLiveData<Boolean>
    /**
     * Exposed as LiveData but created as MutableLiveData, which is why the score methods cast it
     * back in order to write it.
     */
    val optimizedScore: LiveData<Int>

    /**
     * Each tool state is the matching usage flow mapped through Intervals, and true means the tool
     * is due; true selects the first icon constant and adds nothing to the score.
     */
    val optimizeState: StateFlow<Boolean>
    val clearState: StateFlow<Boolean>
    val speedState: StateFlow<Boolean>
    val batteryState: StateFlow<Boolean>
    val coolState: StateFlow<Boolean>
    val securityState: StateFlow<Boolean>
    val networkState: StateFlow<Boolean>
    val selmeVioState: StateFlow<Boolean>
    val largeFilesState: StateFlow<Boolean>
    val duplicatedState: StateFlow<Boolean>
    val similarPhotosState: StateFlow<Boolean>
    val emptyFoldersState: StateFlow<Boolean>
    val socialMediasState: StateFlow<Boolean>
    val rateUsState: StateFlow<Boolean>
    /**
     * Only gates the tile highlighting in buildListItems.
     */
    var advancedMode = false

    /**
     * Only picks the " Wi-Fi" or " LTE" suffix of the network tile's label.
     */
    var wifiConnected = false
    val stateOne = MutableStateFlow(false)
    val stateTwo = MutableStateFlow(false)
    /**
     * Stays null until loadListItems or refresh builds the tiles.
     */
    val listItems = MutableLiveData<List<ListItem>?>(null)

    // Blocco di inizializzazione
    init {
        rateUsState = stateInViewModel(dataManager.rateUsFlow.value as Flow<Boolean>)
        isLoading = MutableLiveData(false)
        // Starts at 100, the score's floor, until a score method writes the computed value.
        optimizedScore = MutableLiveData(100)
        permissionState = MutableLiveData(dataManager.settings.getSpamState())

        optimizeState = stateInViewModel(dataManager.getUsageFlow(ToolType.OPTIMIZE).map { Intervals.isDue(it) })
        clearState = stateInViewModel(dataManager.getUsageFlow(ToolType.CLEAR).map { Intervals.isDue(it) })
        speedState = stateInViewModel(dataManager.getUsageFlow(ToolType.SPEED).map { Intervals.isDue(it) })
        batteryState = stateInViewModel(dataManager.getUsageFlow(ToolType.BATTERY).map { Intervals.isDue(it) })
        coolState = stateInViewModel(dataManager.getUsageFlow(ToolType.COOL).map { Intervals.isDue(it) })
        // Security is the only tool mapped through isSecurityDue rather than isDue.
        securityState = stateInViewModel(dataManager.getUsageFlow(ToolType.SECURITY).map { Intervals.isSecurityDue(it) })
        networkState = stateInViewModel(dataManager.getUsageFlow(ToolType.NETWORK).map { Intervals.isDue(it) })

        val mergedFlow = combine(
            // combine emits once all five scan flows have emitted, and again on each later change.
            dataManager.getLastUsingFlow(ScanType.LARGE_FILES).map { Intervals.isScanDue(it) },
            dataManager.getLastUsingFlow(ScanType.DUPLICATED_FILES).map { Intervals.isScanDue(it) },
            dataManager.getLastUsingFlow(ScanType.SIMILAR_PHOTOS).map { Intervals.isScanDue(it) },
            dataManager.getLastUsingFlow(ScanType.EMPTY_FOLDERS).map { Intervals.isScanDue(it) },
            dataManager.getLastUsingFlow(ScanType.SOCIAL_MEDIAS).map { Intervals.isScanDue(it) }
        ) { largeFilesScan, duplicatedFilesScan, similarPhotosScan, emptyFoldersScan, socialMediasScan ->

            val selmeVio = !(!largeFilesScan &&
                    !duplicatedFilesScan &&
                    !similarPhotosScan &&
                    !emptyFoldersScan &&
                    !socialMediasScan)
            // The negated AND of negations is an OR: the result is true when at least one scan is
            // due. For example, only EMPTY_FOLDERS due gives true, and none due gives false.
            selmeVio  // Emette direttamente il boolean
        }

        // Recomputed whenever any scan flow changes; selmeVioState stays false until all five
        // have emitted.
        selmeVioState = mergedFlow.stateIn(
            scope = viewModelScope,
            initialValue = false,
            started = SharingStarted.Eagerly
        )

        // These per-scan states collect the same flows separately from mergedFlow, and only the
        // score reads them.
        largeFilesState = stateInViewModel(dataManager.getLastUsingFlow(ScanType.LARGE_FILES).map { Intervals.isScanDue(it) })
        duplicatedState = stateInViewModel(dataManager.getLastUsingFlow(ScanType.DUPLICATED_FILES).map { Intervals.isScanDue(it) })
        similarPhotosState = stateInViewModel(dataManager.getLastUsingFlow(ScanType.SIMILAR_PHOTOS).map { Intervals.isScanDue(it) })
        emptyFoldersState = stateInViewModel(dataManager.getLastUsingFlow(ScanType.EMPTY_FOLDERS).map { Intervals.isScanDue(it) })
        socialMediasState = stateInViewModel(dataManager.getLastUsingFlow(ScanType.SOCIAL_MEDIAS).map { Intervals.isScanDue(it) })
    }

    /**
     * Maps a tool to the current value of its state and returns one of two constants; any type not
     * listed counts as false.
     */
    fun getStateIcon(toolType: ToolType): Int {
        val booleanValue = when (toolType) {
            ToolType.OPTIMIZE -> optimizeState.value
            ToolType.CLEAR -> clearState.value
            ToolType.SPEED -> speedState.value
            ToolType.BATTERY -> batteryState.value
            ToolType.COOL -> coolState.value
            ToolType.SECURITY -> securityState.value
            // The spam tile counts as due unless notification permission is granted and
            // NotificationListener.count is zero or less.
            ToolType.SPAM -> !(permissionState.value == true && NotificationListener.count <= 0)
            ToolType.NETWORK -> networkState.value
            ToolType.DEEP_CLEAN -> selmeVioState.value
            else -> false
        }
        return if (booleanValue) 2131231259 else 2131231257
    }

    /**
     * Builds one tile per listed tool in fixed order, snapshotting the state values at call time,
     * so later flow changes show only after another build.
     */
    fun buildListItems(context: Context): List<ListItem> {
        val listOf = listOfNotNull(
            ListItem(ToolType.OPTIMIZE, 2131231256, 2131952225, getStateIcon(ToolType.OPTIMIZE)),
            ListItem(ToolType.CLEAR, 2131231147, 2131951831, getStateIcon(ToolType.CLEAR)),
            ListItem(ToolType.SPEED, 2131231308, 2131952327, getStateIcon(ToolType.SPEED)),
            ListItem(ToolType.BATTERY, 2131231124, 2131951789, getStateIcon(ToolType.BATTERY)),
            ListItem(ToolType.COOL, 2131231154, 2131951889, getStateIcon(ToolType.COOL)),
            ListItem(ToolType.SECURITY, 2131231287, 2131951618, getStateIcon(ToolType.SECURITY)),
            ListItem(ToolType.SPAM, 2131231305, 2131952325, getStateIcon(ToolType.SPAM), badgeCount = NotificationListener.count),
            ListItem(
                ToolType.NETWORK,
                2131231248,
                2131952295,
                getStateIcon(ToolType.NETWORK),
                context.getString(2131952295) + if (wifiConnected) " Wi-Fi" else " LTE"
            ),
            ListItem(ToolType.DEEP_CLEAN, 2131231168, 2131951896, getStateIcon(ToolType.DEEP_CLEAN))
        )
        // When enabled, the first tile in list order whose state is true is highlighted, and every
        // other tile gets highlighted = false.
        if (advancedMode && advancedMode) {
            // The SPAM entry is the same rule as in getStateIcon written without the outer
            // negation; a type missing from the map reads as not due.
            val mapOf = mapOf(
                ToolType.OPTIMIZE to optimizeState.value,
                ToolType.CLEAR to clearState.value,
                ToolType.SPEED to speedState.value,
                ToolType.BATTERY to batteryState.value,
                ToolType.COOL to coolState.value,
                ToolType.SECURITY to securityState.value,
                ToolType.SPAM to (permissionState.value != true || NotificationListener.count > 0),
                ToolType.NETWORK to networkState.value,
                ToolType.DEEP_CLEAN to selmeVioState.value
            )
            // Evidenzia solo il primo elemento che richiede attenzione
            var isFirst = true
            listOf.forEach {
                // Example: with OPTIMIZE false and CLEAR and SPEED true, only CLEAR is
                // highlighted, because isFirst turns false after it.
                val isChecked = mapOf[it.type] == true && isFirst
                if (isChecked) {
                    isFirst = false
                }
                it.highlighted = isChecked
            }
        }
        return listOf
    }

    /**
     * The parameter named lifecycleScope is a LifecycleOwner; its own lifecycleScope runs the
     * coroutine that posts the score.
     */
    fun loadDeviceOptimizedState(lifecycleScope: LifecycleOwner) {
        // Starts from 100. Each tool not due adds 100, and each scan not due adds 20. With nothing
        // due, permission granted and a count of 0, the result is 100 + 700 + 100 + 100 = 1000.
        // With only OPTIMIZE and CLEAR due and no permission, it is 100 + 500 + 100 = 700.
        var value = 100
        if (!optimizeState.value) {
            value += 100
        }
        if (!clearState.value) {
            value += 100
        }
        if (!speedState.value) {
            value += 100
        }
        if (!batteryState.value) {
            value += 100
        }
        if (!coolState.value) {
            value += 100
        }
        if (!securityState.value) {
            value += 100
        }
        if (!networkState.value) {
            value += 100
        }
        // The spam bonus needs the count to be exactly 0, while getStateIcon tests count <= 0.
        if (permissionState.value == true) {
            if (NotificationListener.count == 0) {
                value += 100
            }
        }
        if (!largeFilesState.value) {
            value += 20
        }
        if (!duplicatedState.value) {
            value += 20
        }
        if (!similarPhotosState.value) {
            value += 20
        }
        if (!emptyFoldersState.value) {
            value += 20
        }
        if (!socialMediasState.value) {
            value += 20
        }
        // value is captured before launching. repeatOnLifecycle posts it each time the owner
        // reaches RESUMED, and the launch ends with the owner's lifecycleScope.
        lifecycleScope.lifecycleScope.launch(EmptyCoroutineContext) {
            lifecycleScope.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (optimizedScore as MutableLiveData<Int>).postValue(value)
            }
        }
    }

    /**
     * When dataManager.privacyPolicy(null) returns true the method stops. Otherwise it calls
     * privacyPolicy(true) and pins the shortcut only if security is not enabled.
     */
    fun checkFirstOpen(context: Context) {
        if (dataManager.privacyPolicy(null)) {
            return
        }
        dataManager.privacyPolicy(true)
        if (!dataManager.isSecurityEnabled()) {
            ShortcutHelper.pinShortcut(context, 3)
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    fun loadListItems(context: Context) {
        listItems.value = buildListItems(context)
    }
    /**
     * Home's score out of 1000 for the score bar, from optimizedScore.
     */
    val countData: LiveData<Int> get() = optimizedScore

    /**
     * The tiles of the grid; null until the fragment builds them.
     */
    val listState: MutableLiveData<List<ListItem>?> get() = listItems

    /**
     * Read when the tiles are built.
     */
    var premiumStatus = false

    /**
     * Set from the security state each time it changes.
     */
    var enabled = false

    // The launch-count events: the paywall on the 2nd launch, the new features dialog on the 4th.
    val showPaywallEvent = MutableStateFlow(false)
    val showDialogEvent = MutableStateFlow(false)
    val showNewFeatures = MutableStateFlow(false)

    // The tooltip of the 3rd launch; it is offered until the user closes it.
    val showTooltip = MutableStateFlow(false)
    val tooltipAllowed = MutableStateFlow(true)
    val tooltipVisible: LiveData<Boolean> = MutableLiveData(false)

    // The "due" states under the names the add-widget button reads.
    @JvmField val needsOptimize = optimizeState
    @JvmField val needsClear = clearState
    @JvmField val needsSpeed = speedState
    @JvmField val needsBattery = batteryState
    @JvmField val needsCool = coolState
    @JvmField val needsSecurity = securityState
    @JvmField val needsNetwork = networkState
    @JvmField val notificationAccessGranted: LiveData<Boolean> = permissionState

    /**
     * Same tiles as buildListItems, including the highlighting.
     */
    fun createItems(context: Context): List<ListItem> = buildListItems(context)

    /**
     * Builds the tiles again from the current states and recomputes the score.
     */
    fun refresh(context: Context) {
        // Both writes use setValue and so must happen on the main thread. The score comes from
        // score(), not from loadDeviceOptimizedState.
        listItems.value = createItems(context)
        (optimizedScore as MutableLiveData<Int>).value = score()
    }

    /**
     * Goes on after a dialog over Home (new features, rate us, tooltip) is closed.
     */
    fun resumeHomeFlow(fragment: HomeFragment) {
        refresh(fragment.requireContext())
    }

    /**
     * Turns tooltipAllowed off before rebuilding.
     */
    fun onTooltipClosed(fragment: HomeFragment) {
        tooltipAllowed.value = false
        refresh(fragment.requireContext())
    }

    /**
     * The second launch prompt: the shortcut, offered once.
     */
    fun showLaunchPrompt(context: Context) {
        // Follows the same pattern as checkFirstOpen: a null call is read as a guard, and a true
        // call is made before pinning.
        if (!dataManager.setSixEnabled(null)) {
            dataManager.setSixEnabled(true)
            ShortcutHelper.pinShortcut(context, 3)
        }
    }

    /**
     * Loads the notification list for the spam tile's count.
     */
    fun setNotificationList(fragment: HomeFragment) {
        // Delegates to the fragment's mainViewModel; this view model keeps no notification list of
        // its own.
        fragment.mainViewModel.setNotificationList(fragment.requireContext())
    }

    // loadDeviceOptimizedState's rule on the current states: 100, plus 100 for each tool that is
    // not due and for the spam blocker without pending notifications, plus 20 for each file scan
    // that is not due.
    private fun score(): Int = 100 +
        100 * listOf(optimizeState, clearState, speedState, batteryState, coolState, securityState, networkState).count { !it.value } +
        (if (permissionState.value == true && NotificationListener.count == 0) 100 else 0) +
        20 * listOf(largeFilesState, duplicatedState, similarPhotosState, emptyFoldersState, socialMediasState).count { !it.value }
}
