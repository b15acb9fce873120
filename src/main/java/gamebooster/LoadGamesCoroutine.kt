package gamebooster

import android.content.Context
import app.zalmenia.GameListUpdater
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background part of GameBoosterViewModel.loadGames: builds the games list with
 * GameListUpdater and publishes it in the view model's list state.
 */
class LoadGamesCoroutine(
    private val viewModel: GameBoosterViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GameListUpdater(viewModel, context).update()
    }
}
