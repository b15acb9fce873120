/*
 * Builds the list of installed user apps, other than this app, that request permissions kept by
 * filterRequestedPermissions, and publishes it as a Loaded screen state. Each package becomes an
 * AppEntry with icon, label, package name and readable permission labels, and is dropped unless
 * all of these are present. A header entry is inserted at index 0 before publishing.
 */
package ui.confidential

import android.content.Context
import android.content.pm.PackageManager
import app.model.AppEntry
import app.model.ScreenState
import app.apps.AppInfoLoader
import app.apps.AppInfoUtils
import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun ConfidentialPermissionsViewModel.loadApps(context: Context) {
    // A null packageManager yields an empty list, which still receives the header entry.
    var appEntries = context.packageManager?.let { packageManager ->
        AppInfoLoader.getInstalledPackages(packageManager, PackageManager.GET_PERMISSIONS)
            .asSequence()
            .filter { AppInfoUtils.isUserApp(it.applicationInfo) }
            .filter { it.packageName != context.packageName }
            .filter { ConfidentialPermissionsViewModel.filterRequestedPermissions(this, it).isNotEmpty() }
            .map { packageInfo ->
                AppEntry(
                    packageInfo.applicationInfo?.loadIcon(context.packageManager),
                    packageInfo.applicationInfo?.loadLabel(context.packageManager)?.toString(),
                    packageInfo.packageName,
                    ConfidentialPermissionsViewModel.filterRequestedPermissions(this, packageInfo)
                        .map { permission ->
                            try {
                                // The first letter is upper-cased, so "read contacts" becomes
                                // "Read contacts"; an empty label throws on it[0] and is caught
                                // below.
                                context.packageManager?.getPermissionInfo(permission as String, PackageManager.GET_META_DATA)
                                    ?.loadLabel(context.packageManager)
                                    ?.toString()
                                    ?.let { it.replaceFirst(it[0], it[0].uppercaseChar()) }
                            } catch (e: Exception) {
                                // Any failure, such as an unknown permission name, gives an empty
                                // label that the following filter drops.
                                null
                            } ?: ""
                        }.filter { it.isNotEmpty() },
                    0
                )
            }.filter {
                // An app whose permission labels all failed to resolve is dropped here, even
                // though it passed the earlier permission filter.
                it.icon != null && it.name != null && it.packageName != null && it.permissions.isNotEmpty()
            }.toMutableList()
    } ?: arrayListOf()
    // The header entry has type 1 instead of 0 and one empty string per app, so with three apps it
    // carries three empty strings.
    appEntries.add(0, AppEntry(null, null, "", appEntries.map { "" }, 1))
    // When no scan was requested, the result is held back for one second.
    if (!scanRequested) delay(1000L)
    // The list goes to stateFlow only after the scan has finished; otherwise it is kept in
    // uiState. Both are handled on the main thread, where the success callback sets scanFinished.
    withContext(Dispatchers.Main.immediate) {
        if (scanFinished) _stateFlow.value = ScreenState.Loaded(appEntries)
        else uiState = ScreenState.Loaded(appEntries)
    }
}

/**
 * The view model's app scan, launched by startScan on the IO dispatcher.
 */
class LoadAppsJob(
    private val context: Context,
    private val viewModel: ConfidentialPermissionsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadApps(context)
    }
}
