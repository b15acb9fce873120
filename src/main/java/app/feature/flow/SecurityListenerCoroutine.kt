package app.feature.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun Fragment.listenWhenResumed() {
    // Waits one second first; repeatOnLifecycle then returns only once the lifecycle is destroyed.
    delay(1000L)
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Nothing runs while resumed; the call only suspends until the lifecycle ends.
    }
}
