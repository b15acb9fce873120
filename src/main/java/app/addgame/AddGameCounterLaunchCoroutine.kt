/*
 * Collects an Int counter flow into an AddGameCounterCollector whenever the owner's lifecycle is
 * at least the given state. A fresh collector is created each time the state is reached again.
 */
@file:JvmName("AddGameCounterLaunchCoroutine")

package app.addgame

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun CoroutineScope.addGameCounterLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Int>,
    fragment: AddGameFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(AddGameCounterCollector(fragment))
    }
}
