package com.aldenex.smartcleaner.presentation.screen.feature.main

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.ViewModel
import app.category.Category
import app.model2.AppListState
import app.model2.AppModel
import app.packages.PackageList
import app.ui.common.AppInfoUtils
import com.aldenex.smartcleaner.R
import datamanager.DataManager
import datamanager.ToolType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

/**
 * One run of OPTIMIZE, CLEAR, SPEED, BATTERY or COOL. The screen follows [state]: Audio while
 * scanning, Image for the checklist, Document while the tool works on the checked items, Archive
 * once done (success screen), Video when the scan found nothing to do. CLEAR first needs storage
 * access ([pendingFlow] null asks the screen to check it).
 */
class FeatureMainViewModel(
    private val dataManager: DataManager,
    private val packageList: PackageList,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow<Category?>(null)

    fun getState(): StateFlow<Category?> = state

    val categoryFlow: StateFlow<Category?> get() = state

    val categoryState: StateFlow<Category?> get() = state

    private val _toolType = MutableStateFlow<ToolType?>(null)

    val toolType: StateFlow<ToolType?> = _toolType

    val toolTypeFlow: StateFlow<ToolType?> get() = _toolType

    /** The item the work is at: its name, or "n/N" for BATTERY and COOL. */
    @JvmField
    val progressText = MutableStateFlow("")

    val statusText: StateFlow<String> get() = progressText

    /** The icon of the app the work is at (BATTERY and COOL). */
    @JvmField
    val currentIcon = MutableStateFlow<Drawable?>(null)

    @JvmField
    val iconState = currentIcon

    /** The installed apps the app tools list. */
    @JvmField
    val listState = MutableStateFlow<List<AppModel>?>(null)

    /** The junk groups CLEAR lists. */
    @JvmField
    val listResult = MutableStateFlow<List<AppListState>?>(null)

    /** What the scan found: the number of apps, or the size of the junk. */
    @JvmField
    val summaryText = MutableStateFlow<String?>(null)

    /** The success screen's title. */
    @JvmField
    val messageFlow = MutableStateFlow<String?>(null)

    // null: CLEAR's storage access is still to be checked; true: granted; false: going on without.
    private val pending = MutableStateFlow<Boolean?>(null)

    val pendingFlow: StateFlow<Boolean?> get() = pending

    /** The checked items the work acts on. */
    @JvmField
    var apps: List<AppModel>? = null

    @JvmField
    var animationFinished = false

    /** Set when the run is stopped from the stop dialog; the end of the work then records nothing. */
    @JvmField
    var cancelled = false

    @JvmField
    var imageMode = false

    @JvmField
    val cleaner = Cleaner()

    val dataState = DataState()

    var paused = false
        private set

    private var permissionsGranted = false

    /**
     * Starts a run for the FEATURE_TYPE of args.
     */
    fun initialize(args: Bundle?, context: Context) {
        _toolType.value = readToolType(args)
        cancelled = false
        animationFinished = false
        if (_toolType.value == ToolType.CLEAR && !permissionsGranted) {
            pending.value = null
        } else {
            // A grant from the prompt: the prompt closes and CLEAR also scans shared storage.
            if (_toolType.value == ToolType.CLEAR) pending.value = true
            loadFiles(args, context)
        }
    }

    /**
     * Goes on after the storage prompt was skipped: CLEAR then finds only the junk it can reach
     * without storage access.
     */
    fun init(args: Bundle?, context: Context) {
        if (_toolType.value == null) _toolType.value = readToolType(args)
        state.value = Category.Audio.INSTANCE
    }

    fun setPermissionsGranted(granted: Boolean) {
        permissionsGranted = granted
    }

    fun setStoragePermission(permissionGranted: Boolean) {
        permissionsGranted = permissionGranted
        pending.value = permissionGranted
    }

    /** false: the storage prompt is done with, without access. */
    fun setLoading(loading: Boolean) {
        pending.value = if (loading) null else false
    }

    /** Starts the scan; the scan itself is [runFeature]. */
    fun loadFiles(args: Bundle?, context: Context) {
        if (_toolType.value == null) _toolType.value = readToolType(args)
        state.value = Category.Audio.INSTANCE
    }

    fun setPaused(paused: Boolean, context: Context) {
        this.paused = paused
    }

    /**
     * The scan (called off the main thread): the installed apps for the app tools, the junk
     * groups for CLEAR.
     */
    fun runFeature(activity: Activity) {
        if (_toolType.value == ToolType.CLEAR) {
            val groups = findJunk(activity)
            val total = groups.sumOf { group -> group.items.sumOf { it.sizeLong } }
            summaryText.value = AppInfoUtils.formatSize(total / MB, activity)
            listResult.value = groups
        } else {
            val pm = activity.packageManager
            val list = packageList.packages.mapNotNull { info ->
                val appInfo: ApplicationInfo = info.applicationInfo ?: return@mapNotNull null
                val size = appInfo.sourceDir?.let { File(it).length() } ?: 0L
                AppModel(
                    appInfo.loadIcon(pm),
                    appInfo.loadLabel(pm).toString(),
                    AppInfoUtils.formatSize(size / MB, activity),
                    size,
                    true,
                    appInfo.flags,
                    info.packageName,
                )
            }
            summaryText.value = list.size.toString()
            listState.value = list
        }
    }

    /**
     * The scan's dialog was answered: the checklist, or the success screen when there is nothing
     * to act on.
     */
    fun showResult() {
        val empty = if (_toolType.value == ToolType.CLEAR) {
            listResult.value.orEmpty().all { it.items.isEmpty() }
        } else listState.value.isNullOrEmpty()
        if (empty) {
            messageFlow.value = null
            state.value = Category.Video.INSTANCE
        } else {
            state.value = Category.Image.INSTANCE
        }
    }

    /**
     * The work is over: the tool counts as used now (Home, the final screen and the pushes stop
     * offering it until it is due again), and the success screen follows.
     */
    fun onFeatureFinished(context: Context) {
        val type = _toolType.value ?: return
        dataManager.recordUsage(System.currentTimeMillis(), type)
    }

    fun finish(context: Context) {
        if (!cancelled) onFeatureFinished(context)
        state.value = Category.Archive.INSTANCE
    }

    @Suppress("DEPRECATION")
    private fun readToolType(args: Bundle?): ToolType? = try {
        if (Build.VERSION.SDK_INT >= 33) args?.getSerializable("FEATURE_TYPE", ToolType::class.java)
        else args?.getSerializable("FEATURE_TYPE") as ToolType?
    } catch (_: Exception) {
        null
    }

    /**
     * Junk that can be removed without harm: this app's caches, and (with storage access) the
     * APK installers and the temporary files (.tmp, .log, .bak, thumbnails) on shared storage.
     */
    private fun findJunk(context: Context): List<AppListState> {
        val cache = AppListState(context.getString(R.string.clean_step_desc))
        cache.items = listOfNotNull(context.cacheDir, context.externalCacheDir)
            .flatMap { dir -> dir.listFiles()?.toList().orEmpty() }
            .map { toModel(it, context) }
        val apks = AppListState(context.getString(R.string.apk_files))
        val temp = AppListState(context.getString(R.string.title_temp_files))
        if (pending.value == true) {
            val apkFiles = mutableListOf<File>()
            val tempFiles = mutableListOf<File>()
            @Suppress("DEPRECATION")
            walk(Environment.getExternalStorageDirectory(), 0) { file ->
                val name = file.name.lowercase()
                when {
                    name.endsWith(".apk") -> apkFiles += file
                    name.endsWith(".tmp") || name.endsWith(".log") || name.endsWith(".bak") ||
                        file.parentFile?.name == ".thumbnails" -> tempFiles += file
                }
            }
            apks.items = apkFiles.map { toModel(it, context) }
            temp.items = tempFiles.map { toModel(it, context) }
        }
        return listOf(cache, apks, temp).filter { it.items.isNotEmpty() }
    }

    private fun walk(dir: File?, depth: Int, onFile: (File) -> Unit) {
        if (dir == null || depth > 8) return
        for (file in dir.listFiles() ?: return) {
            if (file.isDirectory) {
                // Android/data and obb belong to other apps.
                if (depth == 0 && file.name == "Android") continue
                walk(file, depth + 1, onFile)
            } else onFile(file)
        }
    }

    private fun toModel(file: File, context: Context): AppModel {
        val size = if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
        // The path is the item's id: Cleaner.delete removes it.
        return AppModel(null, file.name, AppInfoUtils.formatSize(size / MB, context), size, true, 0, file.absolutePath)
    }

    private companion object {
        // AppInfoUtils.formatSize takes megabytes.
        const val MB = 1024f * 1024f
    }

    /**
     * The items the run acts on, by id (package name, or the path of a junk file).
     */
    class Cleaner {
        var saved: List<String> = emptyList()
            private set

        /** The scan's selection, kept for the work. */
        fun save(ids: List<String>) {
            saved = ids
        }

        /** Removes the junk files among ids (CLEAR); package names are left alone. */
        fun delete(ids: List<String>) {
            for (id in ids) {
                val file = File(id)
                if (file.isAbsolute && file.exists()) file.deleteRecursively()
            }
            saved = saved - ids.toSet()
        }
    }

    /**
     * The stage the screen last showed, and whether this is the app's first start.
     */
    class DataState {
        var stage: Category? = null
            private set
        var firstStart = false
            private set

        fun setState(firstStart: Boolean) = set(Category.Audio.INSTANCE, firstStart)

        fun setListState(firstStart: Boolean) = set(Category.Image.INSTANCE, firstStart)

        fun setFinishedState(firstStart: Boolean) = set(Category.Archive.INSTANCE, firstStart)

        private fun set(stage: Category, firstStart: Boolean) {
            this.stage = stage
            this.firstStart = firstStart
        }
    }
}
