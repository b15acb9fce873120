/*
 * Collects a nullable ScanPhase flow into an AddGameStateCollector while the owner's lifecycle is
 * at least the given state. Collection is cancelled below that state and restarted above it.
 */
@file:JvmName("AddGameStateLaunchCoroutine")

package app.addgame

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.scan.ScanPhase
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun CoroutineScope.addGameStateLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ScanPhase?>,
    fragment: AddGameFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(AddGameStateCollector(fragment))
    }
}
