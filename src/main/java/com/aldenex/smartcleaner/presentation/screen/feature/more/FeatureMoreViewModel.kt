/*
 * Backs a storage-cleaning screen for one scan type, read from the arguments bundle, by walking
 * external storage and turning what it finds into FeatureMoreModel rows. These rows are
 * per-category files under named app folders, empty folders, and groups of photos whose label sets
 * contain one another. Scanning, grouping and the progress ticker run on viewModelScope with
 * Dispatchers.IO, and setResults publishes each finished list together with its total text. Screen
 * state lives in _loadState: startScan moves it to ACTIVE, and resolveLoadState later sets LIST or
 * END. The selected files sit in _selectedItems and are summarised only when updateSelectedSize is
 * called.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more

import feature.more.actions.DebouncedAction
import feature.more.actions.ScaledIntervalProvider
import actions.StartScanTask
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.DelayLongCoroutine
import common.asState
import datamanager.DataManager
import datamanager.ScanType
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import label.PhotoLabeler
import app.feature.model2.FeatureMoreModel
import app.packages.PackageList
import sorting.SortType as SortOrder
import state.ScreenState

/**
 * dataManager supplies the per-type last-use flows read in initFeature and the value behind
 * showAds.
 */
class FeatureMoreViewModel(
    @JvmField
    val dataManager: DataManager,
    val preferences: PackageList
) : ViewModel() {
    /**
     * Set asynchronously by initFeature to true only when all five checked scan types report a
     * last-use value of 0, and false until that coroutine finishes.
     */
    var hasFeatureData = false
    /**
     * The progress ticker started by startSearch; it is cancelled before each restart so only one
     * ticker runs at a time.
     */
    @JvmField
    var loadJob: Job? = null
    @JvmField
    var isRefreshing = false
    /**
     * When this is set and an ad was visible, setAdVisible clears the selection and switches the
     * state to SHOW_INTER.
     */
    var hasPendingInterstitial = false
    /**
     * Null before the first scan; startScan accepts only null, LIST or END, so a scan cannot start
     * while the state is ACTIVE or SHOW_INTER.
     */
    val _loadState = MutableStateFlow<ScreenState?>(null)
    val _featureType = MutableStateFlow<ScanType?>(null)
    /**
     * Posted with postValue because setResults runs on IO threads; onTick treats null here as
     * "scan still running".
     */
    val _results = MutableLiveData<List<FeatureMoreModel>?>(null)
    val _totalSizeText = MutableStateFlow("")
    val _progress = MutableStateFlow(0)
    /**
     * Raw counter behind _progress, bumped once per tick by advanceProgress, which caps the
     * published value at 1000.
     */
    @JvmField
    var progress = 0
    /**
     * A plain list, not observable, so updateSelectedSize has to be called after every change to
     * refresh _selectedSizeText.
     */
    val _selectedItems = mutableListOf<File>()
    val _items = MutableStateFlow<List<FeatureMoreModel>>(arrayListOf())
    val _queryText = MutableStateFlow("")
    val _selectedSizeText = MutableStateFlow("0.0 KB")
    val _appToOpen = MutableStateFlow<Any?>(null)
    val _socialApplicationName = MutableStateFlow<String?>(null)
    /**
     * Starts at 10 and is raised by onTick to 20, 40, 60, 80 and then 100 as progress passes 250,
     * 500, 750, 850 and 900 while no results exist.
     */
    var progressIncrement = 10L
    @JvmField
    var isAdVisible: Boolean = false
    /**
     * A value of 0 removes the time limit on directory descent in collectMatchingFiles.
     */
    var lastScanTimeMillis = 0L
    /**
     * 180000 ms is three minutes, and a quarter of it is 45000 ms; checkPhotoGrouping regroups
     * once the full period has passed since lastScanTimeMillis.
     */
    val scanCooldownMillis = 180000
    var currentQuery = ""
    /**
     * Closed and cleared at the start of each setPhotoList run.
     */
    var activeScanner: PhotoLabeler? = null
    @JvmField
    var sortOrder = SortOrder.SIZE_LARGEST_FIRST
    /**
     * Read once at construction; a null state value falls back to true.
     */
    var showAds: Boolean = asState(dataManager.setMorePermission(null)).value ?: true

    /**
     * Read-only views; screenState further down exposes the same flow mutably.
     */
    val loadState: StateFlow<ScreenState?>
        get() = _loadState.asStateFlow()
    val featureType: StateFlow<ScanType?>
        get() = _featureType.asStateFlow()

    /**
     * Divides the absolute size by 1024 once for kilobytes, then again for each unit step while
     * the value is still at least 1024; for example, 1610612736 bytes becomes 1572864 KB, then
     * 1536 MB, then 1.5 GB. The sign is dropped, and 0 bytes gives "0.0" with the kilobyte label.
     */
    fun formatSize(size: Long, context: Context): String {
        var value = Math.abs(size.toFloat()) / 1024
        val unitRes: Int
        if (value >= 1024f) {
            value /= 1024
            if (value >= 1024f) {
                value /= 1024
                // gigabyte unit label
                unitRes = 2131952046
            } else {
                // megabyte unit label
                unitRes = 2131952120
            }
        } else {
            // kilobyte unit label
            unitRes = 2131952074
        }
        // Truncates rather than rounds to two decimals: 1.999 becomes 199, which gives 1.99.
        return "${(value * 100).toInt() / 100.0f} ${context.getString(unitRes)}"
    }

    /**
     * Finds every folder named appFolderName anywhere under external storage and optionally steps
     * into subFolderName. It then sorts that folder's top-level entries into the categories named
     * in categoryNames, and entries with any other name go to categoryNames[0], so that list must
     * not be empty. It returns one header row (viewType 5) per non-empty category, with one child
     * row (viewType 6) per file.
     */
    fun buildSocialMediaItems(
        context: Context,
        appFolderName: String,
        categoryNames: List<String>,
        subFolderName: String?
    ): List<FeatureMoreModel> {
        val filesByCategory = LinkedHashMap<String, List<File>>()
        val rootPath = Environment.getExternalStorageDirectory().toString()
        // Starts with a null entry that the loop skips; findFoldersByName inserts each match at
        // the front.
        val appFolders = mutableListOf<File?>(null)
        findFoldersByName(appFolderName, rootPath, appFolders)
        for (folder in appFolders) {
            if (folder != null) {
                var files = folder.listFiles()
                if (files != null) {
                    if (subFolderName != null) {
                        // Falls back to the app folder's own entries when the subfolder is missing
                        // or empty.
                        val subFolderFiles = files.firstOrNull { it.name == subFolderName }?.listFiles()
                        if (subFolderFiles != null && subFolderFiles.isNotEmpty()) {
                            files = subFolderFiles
                        }
                    }
                    val visibleFiles = files.filter { it.name.first() != '.' }.filter { it.name.first() != '.' }
                    for (file in visibleFiles) {
                        // A matching category replaces any list stored earlier under that name, so
                        // when several app folders hold the same category, the one visited last
                        // wins.
                        if (categoryNames.contains(file.name)) {
                            val name = file.name
                            // keeps at most the first 21 files of a category
                            filesByCategory[name] = collectMatchingFiles(path = file.absolutePath, minSize = 10)
                                .filter { !it.isDirectory }
                                .filterIndexed { index, _ -> index <= 20 }
                            continue
                        }
                        // anything not in a known category goes to the first category
                        val categoryFiles = filesByCategory[categoryNames[0]]?.toMutableList() ?: ArrayList()
                        if (file.isFile) {
                            categoryFiles.add(file)
                        } else {
                            categoryFiles += collectMatchingFiles(path = file.absolutePath, minSize = 10)
                                .filter { !it.isDirectory }
                        }
                        filesByCategory[categoryNames[0]] = categoryFiles.filterIndexed { index, _ -> index <= 20 }
                    }
                }
            }
        }
        // Totals come from file.length() at this moment, and categories left with no files are
        // filtered out after mapping.
        return filesByCategory.map { entry ->
            val sizeLong = entry.value.sumOf { it.length() }
            val size = formatSize(entry.value.sumOf { it.length() }, context)
            val subItems = entry.value.map { file ->
                FeatureMoreModel(
                    viewType = 6,
                    appName = file.name,
                    size = formatSize(file.length(), context),
                    sizeLong = file.length(),
                    file = file
                )
            }.toMutableList()
            FeatureMoreModel(
                viewType = 5,
                appName = entry.key,
                size = size,
                sizeLong = sizeLong,
                subItems = subItems
            )
        }.filter { !it.subItems.isNullOrEmpty() }
    }

    /**
     * Recursively appends to result each entry in path whose name contains any of the extensions
     * (case-sensitive) and not excludeName (case-insensitive), that does not start with a dot, and
     * whose length is at least minSize. It returns the same result list it was given.
     */
    fun collectMatchingFiles(
        result: MutableList<File> = ArrayList(),
        path: String? = Environment.getExternalStorageDirectory().toString(),
        extensions: List<String> = listOf(""),
        excludeName: String = "",
        minSize: Int
    ): List<File> {
        if (path != null) {
            val files = File(path).listFiles()
            if (files != null) {
                val matches = ArrayList<File>()
                for (file in files) {
                    // String.contains with an empty extension is always true, so listOf("")
                    // accepts every entry.
                    val found = extensions.map { extension -> file.name.contains(extension, false) }
                    if (found.contains(true)) {
                        matches.add(file)
                    }
                }
                val filtered = matches
                    .filter {
                        // An empty excludeName turns the exclusion off.
                        excludeName == "" ||
                            !it.name.lowercase(Locale.ROOT).contains(excludeName.lowercase(Locale.ROOT), false)
                    }
                    .filter { it.name.first() != '.' }
                    .filter { it.name.first() != '.' }
                    .filter { it.length() >= minSize }
                for (file in filtered) {
                    result.add(file)
                }
                // Two fixed folder names and dot-prefixed folders are never entered; for example,
                // with lastScanTimeMillis 50 s in the past, 50000 > 45000 stops descent, so only
                // the top directory's matches are added.
                for (file in files) {
                    if (file.isDirectory) {
                        // stops descending once a quarter of the cooldown has passed since the last scan
                        if (file.name.first() != '.' && file.name != "com.whatsapp" && file.name != "Android" &&
                            (lastScanTimeMillis == 0L ||
                                Calendar.getInstance().timeInMillis - lastScanTimeMillis <= scanCooldownMillis / 4)
                        ) {
                            collectMatchingFiles(result, file.absolutePath, extensions, excludeName, minSize)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * The state is set to ACTIVE on the calling thread before launching, so a second call made
     * right after is rejected by the guard.
     */
    fun startScan(context: Context) {
        if(_loadState.value == null || _loadState.value == ScreenState.LIST || _loadState.value == ScreenState.END ){
            _loadState.value = ScreenState.ACTIVE
            viewModelScope.launch(Dispatchers.IO, block = StartScanTask(this, context))
        }
    }

    /**
     * For EMPTY_FOLDERS the total text is the row count, so three folders give "3"; for other
     * types it is the formatted sum of sizeLong.
     */
    fun setResults(list: List<FeatureMoreModel>, context: Context) {
        _results.postValue(list)
        var totalSize = 0L
        for (item in list) {
            totalSize += item.sizeLong
        }
        _totalSizeText.value = if (_featureType.value == ScanType.EMPTY_FOLDERS) {
            list.size.toString()
        } else {
            formatSize(totalSize, context)
        }
    }

    /**
     * Greedy grouping: the first remaining item is compared with every other item, and both label
     * sets must be non-empty with one containing all of the other. The first item and its matches
     * are removed each pass until at most one item is left. For example, A{cat,pet}, B{cat} and
     * C{car} give the group {A,B}, and C is left ungrouped. Every item needs a non-null file.
     */
    fun setPhotoList(context: Context) {
        activeScanner?.close()
        activeScanner = null
        viewModelScope.launch(Dispatchers.IO) {
            val remaining = _items.value.toMutableList()
            val groups = LinkedHashMap<Long, List<File>>()
            var groupKey = 0L
            // groups photos whose labels contain each other
            while (remaining.size > 1) {
                val groupItems = ArrayList<FeatureMoreModel>()
                groupItems.add(remaining[0])
                val groupFiles = ArrayList<File>()
                groupFiles.add(remaining[0].file!!)
                for (i in 1 until remaining.size) {
                    val labels = remaining[0].labels
                    val otherLabels = remaining[i].labels
                    if (labels.isNotEmpty() && otherLabels.isNotEmpty() &&
                        (labels.containsAll(otherLabels) || otherLabels.containsAll(labels))
                    ) {
                        groupFiles.add(remaining[i].file!!)
                        groupItems.add(remaining[i])
                    }
                }
                // Single-item passes store nothing but still consume a key, so the keys can have
                // gaps.
                if (groupFiles.size > 1) {
                    groups[groupKey] = groupFiles
                }
                // remaining[0] is always in groupItems, so the list shrinks on every pass and the
                // loop ends.
                remaining.removeAll(groupItems.toSet())
                groupKey += 1L
            }
            val results = groupDuplicateFiles(groups, context)
            setResults(results, context)
        }
    }

    /**
     * Publishes the current progress, then replaces any running ticker with a DelayLongCoroutine
     * built from ScaledIntervalProvider and a DebouncedAction that wraps onTick.
     */
    fun startSearch(context: Context) {
        _progress.value = progress
        val onTick: () -> Unit = {
            advanceProgress()
            if (_results.value == null) {
                if (progress >= 900) {
                    progressIncrement = 100L
                } else if (progress >= 850) {
                    progressIncrement = 80L
                } else if (progress >= 750) {
                    progressIncrement = 60L
                } else if (progress >= 500) {
                    progressIncrement = 40L
                } else if (progress >= 250) {
                    progressIncrement = 20L
                }
            }
        }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = DelayLongCoroutine(
                true,
                ScaledIntervalProvider(this@FeatureMoreViewModel),
                DebouncedAction(this@FeatureMoreViewModel, onTick, context)
            )
        )
    }

    /**
     * The cap applies before publishing, so _progress never shows more than 1000. On
     * SOCIAL_MEDIAS, each quarter of the 0..1000 range selects one fixed app name; progress 300,
     * for example, selects the second.
     */
    private fun advanceProgress() {
        if (progress > 1000) progress = 1000
        if(_featureType.value == ScanType.SOCIAL_MEDIAS) when(progress) {
            in 0..250 -> _socialApplicationName.value = "WhatsApp"
            in 251..500 -> _socialApplicationName.value = "Telegram"
            in 501..750 -> _socialApplicationName.value = "Viber"
            in 751..1000 -> _socialApplicationName.value = "Instagram"
        }
        _progress.value = progress
        progress++
    }

    /**
     * The cooldown check is always true while lastScanTimeMillis is 0; grouping also runs when the
     * last row is reached or the list is empty.
     */
    fun checkPhotoGrouping(position: Int, context: Context) {
        if (Calendar.getInstance().timeInMillis - lastScanTimeMillis >= scanCooldownMillis) {
            setPhotoList(context)
        }
        if (position == _items.value.size - 1 || _items.value.size == 0) {
            setPhotoList(context)
        }
    }

    /**
     * Matches directory names case-insensitively and inserts them at index 0, so matches found
     * later end up ahead of earlier ones. It also searches inside matched folders and skips
     * dot-prefixed ones, then returns the list it was given.
     */
    fun findFoldersByName(name: String, path: String, folders: MutableList<File?>): List<File?> {
        val files = File(path).listFiles()
        if (files != null) {
            for (file in files.filter { it.isDirectory }) {
                if (file.name.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
                    folders.add(0, file)
                }
            }
            for (file in files) {
                if (file.isDirectory) {
                    if (file.name.first() != '.') {
                        findFoldersByName(name, file.absolutePath, folders)
                    }
                }
            }
        }
        return folders
    }

    /**
     * Builds one header row (viewType 2) per group, with blank texts, the group's total as
     * sizeLong and the first file, plus child rows of viewType 1. Every group must be non-empty
     * because entry.value[0] is read.
     */
    fun groupDuplicateFiles(groups: Map<Long, List<File>>, context: Context): List<FeatureMoreModel> {
        return groups.map { entry ->
            var totalSize = 0L
            for (file in entry.value) {
                totalSize += file.length()
            }
            val firstFile = entry.value[0]
            val subItems = entry.value.map { file ->
                FeatureMoreModel(
                    viewType = 1,
                    appName = file.name,
                    size = formatSize(file.length(), context),
                    sizeLong = file.length(),
                    file = file
                )
            }.toMutableList()
            FeatureMoreModel(
                viewType = 2,
                appName = "",
                size = "",
                sizeLong = totalSize,
                file = firstFile,
                subItems = subItems
            )
        }.sortedByDescending { it.file?.length() }
    }

    /**
     * Reads the ScanType stored under "FEATURE_MORE_TYPE", using the typed getSerializable on API
     * 33 and later; a missing bundle or any exception gives a null type.
     */
    fun initFeature(bundle: Bundle?) {
        val featureType = if (bundle != null) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("FEATURE_MORE_TYPE", ScanType::class.java)
                } else {
                    bundle.getSerializable("FEATURE_MORE_TYPE") as ScanType?
                }
            } catch (e: Exception) {
                null
            }
        } else null
        _featureType.value = featureType
        viewModelScope.launch {
            // true when none of the features has been used yet
            hasFeatureData = flow {
                val largeFiles = dataManager.getLastUsingFlow(ScanType.LARGE_FILES).map { it != 0L }.first()
                val duplicatedFiles = dataManager.getLastUsingFlow(ScanType.DUPLICATED_FILES).map { it != 0L }.first()
                val similarPhotos = dataManager.getLastUsingFlow(ScanType.SIMILAR_PHOTOS).map { it != 0L }.first()
                val emptyFolders = dataManager.getLastUsingFlow(ScanType.EMPTY_FOLDERS).map { it != 0L }.first()
                val socialMedias = dataManager.getLastUsingFlow(ScanType.SOCIAL_MEDIAS).map { it != 0L }.first()
                emit(!listOf(largeFiles, duplicatedFiles, similarPhotos, emptyFolders, socialMedias).contains(true))
            }.first()
        }
        // Empty folders are counted rather than sized, so the selection text starts at "0".
        if (_featureType.value == ScanType.EMPTY_FOLDERS) _selectedSizeText.value = "0"
    }

    /**
     * APPLICATION gives LIST and every other type, including null, gives END; the new state is
     * also returned.
     */
    fun resolveLoadState(): ScreenState? {
        _loadState.value = if (_featureType.value == ScanType.APPLICATION) {
            ScreenState.LIST
        } else ScreenState.END
        return _loadState.value
    }

    /**
     * Appends each non-hidden, non-dot directory whose listFiles() is non-null and empty, then
     * recurses below the same exclusions as collectMatchingFiles but without a time limit. A
     * folder holding only empty folders is itself not empty, so only the innermost ones are added.
     */
    fun collectEmptyFolders(folders: MutableList<File>, path: String?): List<File> {
        if (path != null) {
            val files = File(path).listFiles()
            if (files != null) {
                val emptyFolders = files
                    .filter { it.isDirectory }
                    .filter { !it.isHidden }
                    .filter { it.name.first() != '.' }
                    .filter { it.name.first() != '.' }
                    .filter { it.listFiles()?.isEmpty() == true }
                for (file in emptyFolders) {
                    folders.add(file)
                }
                for (file in files) {
                    if (file.isDirectory && file.name.first() != '.') {
                        if (file.name.first() != '.' && file.name != "com.whatsapp" && file.name != "Android") {
                            collectEmptyFolders(folders, file.absolutePath)
                        }
                    }
                }
            }
        }
        return folders
    }

    fun setAdVisible(isVisible: Boolean) {
        // Tests the previous visibility before storing the new one, so setAdVisible(false) after a
        // visible ad with a pending interstitial clears the selection and switches to SHOW_INTER.
        if(isAdVisible && hasPendingInterstitial) {
            _selectedItems.clear()
            _loadState.value = ScreenState.SHOW_INTER
        }
        isAdVisible = isVisible
    }

    /**
     * Works on a snapshot copy; File.length() returns 0 for files that no longer exist, so deleted
     * selections add nothing to the sum.
     */
    fun updateSelectedSize(context: Context) {
        val selected = _selectedItems.toList()
        val sizeSum = selected.sumOf { it.length() }

        _selectedSizeText.value = when (_featureType.value) {
            ScanType.EMPTY_FOLDERS -> _selectedItems.size.toString()
            else -> formatSize(sizeSum, context = context)
        }
    }

    // The names the screen's actions use for the members above.
    @JvmField
    val resultsLiveData = _results
    @JvmField
    val scanType = _featureType
    @JvmField
    val selectedItems = _selectedItems
    @JvmField
    val selectedSizeText = _selectedSizeText
    /**
     * Unlike loadState, this hands out the mutable flow itself.
     */
    val screenState: MutableStateFlow<ScreenState?>
        get() = _loadState

    /**
     * Scroll positions feed straight into checkPhotoGrouping.
     */
    fun onListScrolled(position: Int, context: Context) = checkPhotoGrouping(position, context)

    /** The status line while the selection is cleaned. */
    @JvmField
    val searchText = MutableStateFlow("")
    /** The name of the entry being cleaned. */
    @JvmField
    val pendingAction = MutableStateFlow<String?>(null)
    /** The text shown when the scan found nothing. */
    @JvmField
    val emptyMessage = MutableStateFlow("")
    @JvmField
    var isEmptyResult = false
    @JvmField
    var isScanDone = false
    @JvmField
    var skipInterstitial = false

    /** The clean's branch for each feature type: 1-3 file lists, 4-9 entry by entry. */
    object SwitchMaps {
        @JvmField
        val `$SwitchMap$datamanager$ScanType` = IntArray(ScanType.values().size).also {
            it[ScanType.LARGE_FILES.ordinal] = 1
            it[ScanType.DUPLICATED_FILES.ordinal] = 2
            it[ScanType.SIMILAR_PHOTOS.ordinal] = 3
            it[ScanType.SOCIAL_MEDIAS.ordinal] = 4
            it[ScanType.WHATS_APP.ordinal] = 5
            it[ScanType.TELEGRAM.ordinal] = 6
            it[ScanType.VIBER.ordinal] = 7
            it[ScanType.INSTAGRAM.ordinal] = 8
            it[ScanType.EMPTY_FOLDERS.ordinal] = 9
        }
    }

    companion object {
        /**
         * A static route for other classes to reach the private advanceProgress.
         */
        @JvmStatic
        fun advanceProgress(viewModel: FeatureMoreViewModel) = viewModel.advanceProgress()
    }
}
