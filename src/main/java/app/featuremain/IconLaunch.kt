/*
 * Shows each non-null drawable from a flow in the main fragment's icon view while the owner's
 * lifecycle is at least the given state. The class wraps the function as a launchable coroutine
 * body that holds the same values.
 */
package app.featuremain

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun IconLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Drawable?>,
    fragment: FeatureMainFragment
) {
    // Collection restarts each time the lifecycle reaches the state again and is cancelled when
    // the lifecycle drops below it.
    owner.repeatOnLifecycle(state) {
        flow.collect { icon ->
            if (icon != null) fragment.binding.imageIcon.setImageDrawable(icon)
        }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class IconLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Drawable?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = IconLaunch(owner, state, flow, fragment)
}
