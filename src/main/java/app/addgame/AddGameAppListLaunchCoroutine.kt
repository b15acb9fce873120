/*
 * Collects a nullable app-list flow into an AddGameAppListCollector while the owner's lifecycle is
 * at least the given state. It suspends until the lifecycle is destroyed.
 */
@file:JvmName("AddGameAppListLaunchCoroutine")

package app.addgame

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.packages.AppEntry
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun CoroutineScope.addGameAppListLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<List<AppEntry>?>,
    fragment: AddGameFragment
) {
    // repeatOnLifecycle cancels the collection when the lifecycle falls below the state, then
    // restarts it with a new collector.
    owner.repeatOnLifecycle(state) {
        flow.collect(AddGameAppListCollector(fragment))
    }
}
