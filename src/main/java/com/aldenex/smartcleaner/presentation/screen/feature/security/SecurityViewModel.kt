/*
 * Keeps the security scan screen's state, with scanState as the current step.
 * checkStoragePermission either leaves a later state alone or checks storage access, then calls
 * prepareScan or settles on Loading or Idle. prepareScan fills appItems and builds the
 * CloudScanner that startScan needs. startScan runs a ScanTask on a new thread over scanItems, and
 * its listener writes scanTotal, scannedNames and scanResults.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cloudscan.CloudScanner
import android.util.Log
import cloudscan.ScanTask
import datamanager.DataManager
import datamanager.ToolType
import app.feature.flow.loadStorageEnabled
import app.foreground.ForegroundUtilsKt.updateForegroundNotificationStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.AppSummary
import model.InstalledApp
import app.packages.PackageList
import scancallback.CardClickListener
import scanmodel.ScanRegion
import scanmodel.ScanResult
import scanstate.SecurityScanState
import java.io.File
import java.util.Calendar
import kotlin.math.abs

class SecurityViewModel(
    val dataManager: DataManager,
    private val packageHolder: PackageList?
) : ViewModel() {
    var storageEnabled: Boolean = false
    var scanner: CloudScanner? = null
    var scanTotal: Int = 0
    @Volatile var scanResults: List<ScanResult>? = null
    var scanProgress: Int = 0
    var scanRunning: Boolean = false
    /**
     * Shows the app count one lower on the scan's step view; nothing sets it in this version.
     */
    var countsDown: Boolean = false
    /**
     * Holds the value from the previous pauseScan call, which pauseScan reads before overwriting
     * it.
     */
    private var paused: Boolean = false
    /**
     * A null stored flag counts as true, which steers checkStoragePermission to Loading instead of
     * Idle.
     */
    private val hasPermission: Boolean
        get() = permissionState.value ?: true
    /**
     * The stored permission flag; a permission request's result sets it to false.
     */
    @JvmField val permissionState = dataManager.permissionFlow.value as MutableStateFlow<Boolean?>
    @JvmField var isRequestingPermission: Boolean = false
    @JvmField var scanTask: ScanTask? = null
    @JvmField val scanState = MutableStateFlow<SecurityScanState>(SecurityScanState.Loading)
    /**
     * Starts with one empty entry; progress updates and the error path append names, using "" for
     * a null name.
     */
    val scannedNames = mutableListOf("")
    @JvmField val currentName = MutableStateFlow("")
    @JvmField var threats: List<AppSummary> = emptyList()
    var scanLabel: String = ""
    @JvmField val scanItems = MutableStateFlow<List<InstalledApp>>(emptyList())
    val scanItemsFlow: StateFlow<List<InstalledApp>> = scanItems.asStateFlow()
    /**
     * prepareScan appends to it on each call; nothing in this class clears it.
     */
    @JvmField val appItems = mutableListOf<InstalledApp>()
    fun checkStoragePermission(activity: Activity) {
        // Launches loadStorageEnabled in viewModelScope and goes on without waiting for it; the
        // state checks below run at once.
        viewModelScope.launch {
            loadStorageEnabled()
        }
        val currentState = scanState.value
        // States past Loading/Idle mean preparation already ran, so the permission checks are
        // skipped. Only Refreshing with no threats is reset, to Initial.
        if (
            currentState is SecurityScanState.Partial ||
            currentState is SecurityScanState.Refreshing ||
            currentState is SecurityScanState.Initialization ||
            currentState is SecurityScanState.Success ||
            currentState is SecurityScanState.Done ||
            currentState is SecurityScanState.Scanning ||
            currentState is SecurityScanState.Processing ||
            currentState is SecurityScanState.Initial
        ) {
            if (scanState.value is SecurityScanState.Refreshing && threats.isEmpty()) {
                scanState.value = SecurityScanState.Initial
            }
        } else {
            // From Android 11 the choice rests only on all-files access, and both branches return,
            // so the runtime permission checks below run only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasExternal = Environment.isExternalStorageManager()
                if (hasExternal) {
                    prepareScan(activity)
                    return
                } else {
                    scanState.value = SecurityScanState.Loading
                    return
                }
            }
            val readGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (readGranted) {
                prepareScan(activity)
                return
            }
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // When the permission is denied and no rationale is due, a false flag gives Idle,
            // while a null or true flag still gives Loading.
            if (shouldShow || hasPermission) {
                scanState.value = SecurityScanState.Loading
            } else {
                scanState.value = SecurityScanState.Idle
            }
        }
    }
    /**
     * Divides the absolute size by 1024 up to three times to pick one of three unit string
     * resources, adding no unit below 1024. Example: 150000 gives 146.484375, then 146.48, then
     * 146.0 because it exceeds 100.
     */
    private fun formatSize(size: Long, context: Context): String {
        var value = abs(size.toFloat())
        val unit: String?
        if (value >= 1024.0f) {
            value /= 1024
            if (value >= 1024.0f) {
                value /= 1024
                if (value >= 1024.0f) {
                    value /= 1024
                    unit = " " + context.getString(2131952046)
                } else {
                    unit = " " + context.getString(2131952120)
                }
            } else {
                unit = " " + context.getString(2131952074)
            }
        } else {
            unit = null
        }
        // Truncates rather than rounds: 12000 bytes gives 11.71875, then 11.71, then 11.7 by the
        // one-decimal rule for values above 10.
        var rounded = (value * 100).toInt() / 100.0f
        if (rounded > 100.0f) {
            rounded = rounded.toInt().toFloat()
        }
        val result = if (rounded > 10.0f) (rounded * 10).toInt() / 10.0f else rounded
        val resultBuffer = StringBuilder(result.toString())
        if (unit != null) {
            resultBuffer.append(unit)
        }
        return resultBuffer.toString()
    }
    /**
     * Sets Initialization, builds an InstalledApp per package from its APK size, icon and label,
     * and drops any package whose lookup throws. It appends the rest to appItems and creates an
     * INTL CloudScanner with 1000 ms connect and read timeouts; a null packageHolder gives no apps
     * but still a scanner.
     */
    fun prepareScan(context: Context) {
        scanState.value = SecurityScanState.Initialization
        val apps: MutableList<InstalledApp> = ArrayList()
        val pkgs = packageHolder?.packages ?: emptyList()
        for (pkg in pkgs) {
            var app: InstalledApp? = null
            try {
                // A missing APK file has length 0, which formats as "0.0" with no unit.
                val s = formatSize(File(pkg.applicationInfo.sourceDir).length(), context)
                val icon = pkg.applicationInfo.loadIcon(context.packageManager)
                val name = pkg.applicationInfo.loadLabel(context.packageManager).toString()
                val pkgName = pkg.applicationInfo.packageName
                app = InstalledApp(icon, name, pkgName, s)
            } catch (e: Exception) {
            }
            if (app != null) {
                apps.add(app)
            }
        }
        appItems.addAll(apps)

        val builder = CloudScanner.Builder(context)
        builder.region = ScanRegion.INTL
        builder.connectTimeoutMillis = 1000
        builder.readTimeoutMillis = 1000
        scanner = CloudScanner(builder)
    }
    /**
     * Scans the package names in scanItems, not appItems, after clearing scanResults so that the
     * next finished or error callback sets it. Without a scanner from prepareScan, only the state
     * changes.
     */
    fun startScan() {
        scanState.value = SecurityScanState.Scanning
        scanResults = null
        val packages: List<String> = scanItems.value.map { it.packageName }
        val currentScanner = scanner
        if (currentScanner != null) {
            val listener: CardClickListener = object : CardClickListener {
                // scanResults becomes an empty list at once, while the IO coroutine keeps
                // appending installed package names to scannedNames 100 ms apart.
                override fun onScanError(code: Int, message: String) {
                    Log.d("SecurityViewModel", "cloudScanClient onScanError $code $message")
                    viewModelScope.launch(Dispatchers.IO) {
                        val pkgs = packageHolder?.packages ?: emptyList()
                        val results = pkgs.map { pkg -> ScanResult(pkg.packageName, "") }
                        // With 40 packages this is 39, the index of the last one rather than the
                        // count.
                        scanTotal = results.size - 1
                        results.forEachIndexed { _, result ->
                            scannedNames.add(result.name ?: "")
                            delay(100)
                        }
                    }
                    // The scan is over with nothing found.
                    scanResults = emptyList()
                }
                // Takes the scanner's total on every update; current is ignored.
                override fun onScanProgress(current: Int, total: Int, result: ScanResult?) {
                    scanTotal = total
                    scannedNames.add(result?.name ?: "")
                }
                override fun onScanStarted() {
                    Log.d("SecurityViewModel", "cloudScanClient onScanStarted")
                }
                override fun onScanFinished(results: List<ScanResult>?) {
                    Log.d("SecurityViewModel", "cloudScanClient onScanFinished")
                    if (results != null) {
                        for (r in results) {
                            Log.d("SecurityViewModel", "cloudScanClient result = $r")
                        }
                    }
                    scanResults = results
                }
                override fun onScanCanceled() {
                    Log.d("SecurityViewModel", "cloudScanClient onScanCanceled")
                }
            }
            // The task runs on a plain new thread, and scanTask keeps the reference to it.
            Thread(ScanTask(currentScanner, listener, packages).also { scanTask = it }).start()
        }
    }
    /**
     * The check uses the previous value of paused, so pauseScan(true) followed by pauseScan(false)
     * triggers once, and a second pauseScan(true) triggers too. When triggered, it waits 500 ms,
     * records usage, then sets Refreshing if threats is empty and Partial(threats) otherwise.
     */
    fun pauseScan(pause: Boolean, context: Context) {
        if (paused && scanRunning) {
            viewModelScope.launch {
                delay(500L)
                recordScanTime(this@SecurityViewModel, context)
                if (threats.isEmpty()) {
                    scanState.value = SecurityScanState.Refreshing
                } else {
                    scanState.value = SecurityScanState.Partial(threats)
                }
            }
        }
        paused = pause
    }
    fun getScanState(): StateFlow<SecurityScanState> {
        return scanState.asStateFlow()
    }

    companion object {
        /**
         * Records the current epoch time in milliseconds as a SECURITY usage, then updates the
         * foreground notification step.
         */
        fun recordScanTime(vm: SecurityViewModel, context: Context) {
            vm.dataManager.recordUsage(Calendar.getInstance().time.time, ToolType.SECURITY)
            updateForegroundNotificationStep(context)
        }
    }
}
