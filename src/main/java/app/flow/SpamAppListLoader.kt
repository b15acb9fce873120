/*
 * Builds the spam-app settings list and publishes it to the view model. The list is a settings
 * header, an optional messenger header with its app rows, an "all apps" header, and then the
 * remaining app rows. Each app row's check state comes from a saved package flag, and a flag is
 * created and stored for any app without one. The order of steps matters because the header
 * positions are computed from the messenger count after the messenger rows are moved.
 */
package app.flow

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.packages.PackageFlag
import entity.Notification as FileInfoRecord
import app.status.StatusItem
import app.status.StatusType
import app.system.util.SettingsKt.isNotificationListenerEnabled
import app.ui.common.AppInfoUtils
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel

class SpamAppListLoader(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
    private val packageManager: PackageManager?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking the loader just runs load.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = load()

    suspend fun load() {

        // Saved package flags, which extractRealAppSystemInfo searches for each app.
        val infoList = viewModel.loadApps()

        val settingsTitleItem = context.getText(R.string.info_spam_app_setting_title).toString()

        val list = arrayOf(
            StatusItem(
                iconApp = null,
                title = settingsTitleItem,
                packageName = "",
                status = StatusType.FIRST,
                buttonChecked = viewModel.dataManager.setStartAppFlag(null)
                    .first() && isNotificationListenerEnabled(context)
            )
        ).toMutableList()

        // A missing installed-apps state gives no app rows, leaving just the headers.
        val installedApps: List<PackageInfo> =
            viewModel.installedAppsState?.packages ?: emptyList()

        for (installedApp: PackageInfo in installedApps) {

            val isRealApp: Boolean = extractRealAppSystemInfo(
                infoList = infoList,
                packageInfo = installedApp
            )

            // Without a package manager no rows are added, but each app's flag is still looked up
            // and possibly saved above.
            if (packageManager != null) {
                list.add(
                    installedApp.toStatusItem(
                        packageManager = packageManager,
                        isRealApp = isRealApp
                    )
                )
            }
        }

        val checkedMessagerItems = list.filter { statusItem: StatusItem ->
            AppInfoUtils.messengerPackages.contains(statusItem.packageName)
        }.toMutableList()

        // Messenger apps are grouped under their own header right after the first item.
        if (checkedMessagerItems.isNotEmpty()) {

            // The messenger header goes at index 1; its rows are then taken out and reinserted
            // from index 2, keeping their relative order.
            list.add(
                1, StatusItem(
                    iconApp = null,
                    title = context.getText(R.string.info_spam_app_messenger_title).toString(),
                    packageName = "",
                    status = StatusType.WITHOUT_LIMIT,
                    buttonChecked = false
                )
            )

            list.removeAll(checkedMessagerItems)

            list.addAll(2, checkedMessagerItems)
        }

        // With no messengers the "all apps" header lands at index 1; with 3 messengers it lands at
        // 3 + 2 = 5, after the settings header, the messenger header and the three rows.
        val indexSeparatorWithLimit = if (checkedMessagerItems.isEmpty()) {
            checkedMessagerItems.size + 1
        } else {
            checkedMessagerItems.size + 2
        }

        list.add(
            indexSeparatorWithLimit,
            StatusItem(
                iconApp = null,
                title = context.getText(R.string.info_spam_app_all_title).toString(),
                packageName = "",
                status = StatusType.WITH_LIMIT,
                buttonChecked = false
            )
        )

        // Both holders receive the same list instance.
        viewModel.stateFlowProvider.value = list
        viewModel.emptyListState.value = list
    }

    private fun PackageInfo.toStatusItem(
        packageManager: PackageManager,
        isRealApp: Boolean
    ): StatusItem {

        // The !! throws if the package has no application info.
        val appName = applicationInfo!!.loadLabel(packageManager).toString()
        val iconApp: Drawable = applicationInfo!!.loadIcon(packageManager)
        val iconSymbolVisible = isRealApp

        return StatusItem(
            iconApp = iconApp,
            title = appName,
            packageName = this.packageName,
            status = StatusType.ITEM,
            buttonChecked = iconSymbolVisible,
        )
    }

    // Returns the saved flag of the app, or stores a new one for an app seen the first time.
    private fun extractRealAppSystemInfo(
        infoList: List<PackageFlag>,
        packageInfo: PackageInfo
    ): Boolean {

        val savedItems = infoList.filter { item ->
            item.packageName == packageInfo.packageName
        }

        // If several saved flags match, the first one is used.
        return if (savedItems.isNotEmpty()) {

            savedItems[0].enabled

        } else {

            // A new app defaults to true unless it is a known messenger, which is stored as false.
            val isRealApp = !AppInfoUtils.messengerPackages.contains(packageInfo.packageName)

            val packageFlag = PackageFlag(
                packageInfo.packageName,
                isRealApp
            )

            viewModel
                .dataManager
                .saveFileInfo(
                    FileInfoRecord(
                        packageFlag.packageName,
                        packageFlag.enabled
                    )
                )

            isRealApp
        }
    }
}
