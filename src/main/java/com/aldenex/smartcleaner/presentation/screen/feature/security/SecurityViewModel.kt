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
import cloudscan.ScanTask
import com.android.billingclient.api.z_2
import common.stateFromFlow
import datamanager.DataManager
import datamanager.ToolType
import app.feature.flow.SecurityInitCoroutine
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
import app.state.ListState
import java.util.Calendar
import kotlin.math.abs

class SecurityViewModel(
    private val dataManager: DataManager,
    private val packageHolder: PackageList?
) : ViewModel() {
    var storageEnabled: Boolean = false
    var scanner: CloudScanner? = null
    var scanTotal: Int = 0
    var scanResults: List<ScanResult>? = null
    var scanProgress: Int = 0
    var scanRunning: Boolean = false
    private var paused: Boolean = false
    /**
     * When the permission flow has no current value, this defaults to true.
     */
    private var hasPermission: Boolean =
        stateFromFlow(dataManager.permissionFlow.value as StateFlow<Boolean?>).value ?: true
    private val scanState = MutableStateFlow<ListState>(ListState.Loading)
    /**
     * This starts with one empty entry.
     */
    val scannedNames = mutableListOf("")
    val currentName = MutableStateFlow("")
    var orig: List<AppSummary> = emptyList()
    var scanLabel: String = ""
    val scanItems = MutableStateFlow<List<InstalledApp>>(emptyList())
    val scanItemsFlow: StateFlow<List<InstalledApp>> = scanItems.asStateFlow()
    val appItems = mutableListOf<InstalledApp>()
    fun checkStoragePermission(activity: Activity) {
        viewModelScope.launch {
            SecurityInitCoroutine(this@SecurityViewModel)()
        }
        val currentState = scanState.value
        // States past Loading/Idle mean preparation already ran, so the permission checks are
        // skipped. Only Refreshing with an empty orig is reset, to Initial.
        if (
            currentState is ListState.Partial ||
            currentState is ListState.Refreshing ||
            currentState is ListState.Cancelled ||
            currentState is ListState.Success ||
            currentState is ListState.Done ||
            currentState is ListState.Failed ||
            currentState is ListState.Initial
        ) {
            if (scanState.value is ListState.Refreshing && orig.isEmpty()) {
                scanState.value = ListState.Initial
            }
        } else {
            // From Android R on, all-files access alone decides; READ_EXTERNAL_STORAGE is only
            // checked below R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasExternal = Environment.isExternalStorageManager()
                if (hasExternal) {
                    prepareScan(activity)
                    return
                } else {
                    scanState.value = ListState.Loading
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
            // If neither the rationale nor the stored flag holds, the state goes to Idle instead
            // of Loading.
            if (shouldShow || hasPermission) {
                scanState.value = ListState.Loading
            } else {
                scanState.value = ListState.Idle
            }
        }
    }
    private fun formatSize(size: Long, context: Context): String {
        // The abs keeps value non-negative, so toInt truncates toward zero.
        var value = abs(size.toFloat())
        val unit: String?
        if (value >= 1024.0f) {
            value /= 1024
            if (value >= 1024.0f) {
                value /= 1024
                if (value >= 1024.0f) {
                    value /= 1024
                }
                unit = " " + context.getString(2131952120)
            } else {
                unit = " " + context.getString(2131952074)
            }
        } else {
            unit = null
        }
        // Truncates to two decimals. Example: 5,000,000 bytes is divided twice to 4.768, which
        // gives "4.76" plus the second unit string.
        var rounded = (value * 100).toInt() / 100.0f
        if (rounded > 100.0f) {
            rounded = (rounded / 100 * 100).toInt() / 100.0f
        }
        val result = if (rounded > 10.0f) (rounded / 10 * 100).toInt() / 100.0f else rounded
        val resultBuffer = StringBuilder(result.toString())
        if (unit != null) {
            resultBuffer.append(unit)
        }
        return resultBuffer.toString()
    }
    fun prepareScan(context: Context) {
        // Leaving Loading/Idle makes later checkStoragePermission calls skip the permission path.
        scanState.value = ListState.Cancelled
        val apps: MutableList<InstalledApp> = ArrayList()
        val pkgs = packageHolder?.packages ?: emptyList()
        for (pkg in pkgs) {
            var app: InstalledApp? = null
            // Any exception while loading one package drops only that package.
            try {
                val s = formatSize(pkg.applicationInfo.flags.toLong(), context)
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
        // This appends, so each prepareScan call adds the packages again.
        appItems.addAll(apps)

        val builder = CloudScanner.Builder(context)
        builder.region = ScanRegion.INTL
        // Both timeouts are one second.
        builder.connectTimeoutMillis = 1000
        builder.readTimeoutMillis = 1000
        scanner = CloudScanner(builder)
    }
    fun startScan() {
        scanState.value = ListState.Failed
        // The scanned packages come from scanItems, not appItems. If scanItems is empty, the scan
        // gets an empty list.
        val packages: List<String> = scanItems.value.map { it.packageName }
        // A local copy keeps the null check valid while the listener is built.
        val currentScanner = scanner
        if (currentScanner != null) {
            val listener: CardClickListener = object : CardClickListener {
                override fun onScanError(code: Int, message: String) {
                    z_2.f(this@SecurityViewModel)
                    viewModelScope.launch(Dispatchers.IO) {
                        val pkgs = packageHolder?.packages ?: emptyList()
                        val results = pkgs.map { pkg -> ScanResult(pkg.packageName, "") }
                        // This is the last index, e.g. 10 packages give 9.
                        scanTotal = results.size - 1
                        // On error, every installed package name is appended at 100 ms intervals.
                        results.forEachIndexed { _, result ->
                            scannedNames.add(result.name ?: "")
                            delay(100)
                        }
                    }
                }
                override fun onScanProgress(current: Int, total: Int, result: ScanResult?) {
                    z_2.f(this@SecurityViewModel)
                    scanTotal = total
                    // A null result still appends an empty entry.
                    scannedNames.add(result?.name ?: "")
                }
                override fun onScanStarted() {
                    z_2.h(z_2.f(this@SecurityViewModel), "cloudScanClient onScanStarted")
                }
                override fun onScanFinished(results: List<ScanResult>?) {
                    z_2.h(z_2.f(this@SecurityViewModel), "cloudScanClient onScanFinished")
                    if (results != null) {
                        for (r in results) {
                            z_2.h(z_2.f(this@SecurityViewModel), "cloudScanClient result = $r")
                        }
                    }
                    scanResults = results
                }
                override fun onScanCanceled() {
                    z_2.h(z_2.f(this@SecurityViewModel), "cloudScanClient onScanCanceled")
                }
            }
            // The scan runs on its own thread, so it is not cancelled with viewModelScope.
            Thread(ScanTask(currentScanner, listener, packages)).start()
        }
    }
    fun pauseScan(pause: Boolean, context: Context) {
        // This tests the previous paused value, before it is overwritten below.
        if (paused && scanRunning) {
            viewModelScope.launch {
                // Waits 500 ms before recording usage and publishing results.
                delay(500L)
                recordScanTime(this@SecurityViewModel, context)
                if (orig.isEmpty()) {
                    scanState.value = ListState.Refreshing
                } else {
                    scanState.value = ListState.Partial(orig)
                }
            }
        }
        paused = pause
    }
    fun getScanState(): StateFlow<ListState> {
        return scanState.asStateFlow()
    }

    companion object {
        private fun recordScanTime(vm: SecurityViewModel, context: Context) {
            // Records the current epoch milliseconds.
            vm.dataManager.recordUsage(Calendar.getInstance().time.time, ToolType.SECURITY)
            updateForegroundNotificationStep(context)
        }
    }
}
