/*
 * Rebuilds the game booster's list of games and publishes it to the view model's pending state. It
 * starts from the first list emitted by the database's game flow. It then adds each repository app
 * flagged as a game that is not yet listed and saves it to the database. Finally it loads each
 * entry's label and icon through the package manager and deletes database rows whose package the
 * repository no longer has.
 */
package app.zalmenia

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import entity.Game as AppInfoRecord
import app.packages.AppEntry
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GameListUpdater(
    private val viewModel: GameBoosterViewModel,
    private val context: Context
) {

    suspend fun update() {
        val dataManager = viewModel.dataManager
        // A missing database, or a failure while obtaining the flow, yields an empty starting list
        // instead of an error.
        val gameFlow = try {
            dataManager.database?.gameDao()?.observeGames()
        } catch (e: Exception) {
            null
        }

        val list: MutableList<AppEntry> = if (gameFlow != null) {
            // first() takes only the current snapshot and stops collecting, so later database
            // changes do not reach this list.
            MappedGameFlow(gameFlow).first()?.toMutableList() ?: mutableListOf()
        } else {
            mutableListOf()
        }

        val pm = context.packageManager
        val installed = viewModel.appRepository

        installed?.let { pkgInfo ->
            val apps = pkgInfo.apps ?: return@let
            val games = apps.filter { it.isGame() }
            for (app in games) {
                // Package name is the identity, so an app already listed from the database is
                // neither added nor saved again.
                if (list.none { it.packageName == app.packageName }) {
                    val entry = AppEntry(app.packageName)
                    list.add(entry)
                    dataManager.saveAppInfo(AppInfoRecord(app.packageName))
                }
            }
        }

        for (entry in list.toList()) {
            val pkgInfo = viewModel.appRepository?.apps
                ?.firstOrNull { it.packageName == entry.packageName }
            // An entry with no matching repository app gets no label or icon here. Its row is
            // deleted, and delete failures are swallowed so the loop carries on with the rest.
            if (pkgInfo != null) {
                entry.label = pkgInfo.loadLabel(pm).toString()
                entry.icon = pkgInfo.loadIcon(pm)
            } else {
                try {
                    dataManager.database?.gameDao()?.delete(AppInfoRecord(entry.packageName))
                } catch (e: Exception) { /* ignore */ }
            }
        }

        // Only entries of installed apps have an icon
        viewModel.pendingState.value = list.filter { it.icon != null }
    }

    /**
     * From Android O the category attribute decides. Older versions fall back to the FLAG_IS_GAME
     * bit.
     */
    private fun ApplicationInfo.isGame() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) category == ApplicationInfo.CATEGORY_GAME
        else (flags and ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME

    /**
     * Maps each emitted list of database records to AppEntry objects that hold only the package
     * name; update fills in labels and icons later.
     */
    class MappedGameFlow(
        private val source: Flow<List<AppInfoRecord>>
    ) : Flow<List<AppEntry>> {
        override suspend fun collect(collector: FlowCollector<List<AppEntry>>) {
            source.collect(GameListMapper(collector))
        }

        class GameListMapper(
            private val collector: FlowCollector<List<AppEntry>>
        ) : FlowCollector<List<AppInfoRecord>> {
            override suspend fun emit(value: List<AppInfoRecord>) {
                collector.emit(value.map { record -> AppEntry(record.packageName) })
            }
        }
    }
}
