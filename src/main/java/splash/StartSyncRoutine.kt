package splash

import androidx.lifecycle.Lifecycle
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Started right after the app's settings page was opened: waits until the splash has left the
 * screen and come back (the user returns from the settings), then goes on to the next screen.
 */
class StartSyncRoutine(private val fragment: SplashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = fragment.lifecycle.currentStateFlow
        state.first { !it.isAtLeast(Lifecycle.State.RESUMED) }
        state.first { it.isAtLeast(Lifecycle.State.RESUMED) }
        fragment.openNextScreen()
    }
}
