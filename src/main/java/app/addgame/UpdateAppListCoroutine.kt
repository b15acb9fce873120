/*
 * Finds installed apps not yet stored as games and publishes them to the view model's pending
 * state. After a pause, it switches the booster phase to LIST.
 */
@file:JvmName("UpdateAppListCoroutine")

package app.addgame

import android.content.Context
import app.packages.AppEntry
import app.scan.ScanPhase
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel
import kotlinx.coroutines.flow.firstOrNull

suspend fun updateAppList(
    model: AddGameViewModel,
    context: Context
) {
    val games = try {
        model.dataManager.database?.gameDao()?.observeGames()
    } catch (e: Exception) {
        null
    }
    // Only the first emitted list is read. A missing database or dao, or a failure while obtaining
    // the flow, gives an empty list, so every repository app is offered.
    val databaseAppInfos = games?.let { DataBaseAppInfoFlow(it).firstOrNull() }.orEmpty()
    val pm = context.packageManager
    // If the repository has apps a, b and c and a is stored, this yields entries for b and c with
    // their labels and icons. A null repository publishes null.
    val addList = model.appRepository?.apps
        ?.filterNot { appInfo -> databaseAppInfos.any { it.packageName == appInfo.packageName } }
        ?.map { appInfo ->
            AppEntry(appInfo.packageName, appInfo.loadLabel(pm).toString(), appInfo.loadIcon(pm))
        }
    model.pendingState.value = addList
    delay(700L)
    model.boosterState.value = ScanPhase.LIST
}
