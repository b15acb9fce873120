/*
 * Passes each non-null list from a flow to the main fragment's app list display while the owner's
 * lifecycle is at least the given state. The class wraps that collection as a launchable coroutine
 * body.
 */
package app.featuremain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun ListResultLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<List<*>?>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { list ->
            if (list != null) {
                // The list is passed last, after null, false and true, which is the reverse of
                // ListStateLaunch, where the list comes first. Null emissions are dropped.
                fragment.showAppList(
                    null,
                    false,
                    true,
                    list
                )
            }
        }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class ListResultLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<*>?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ListResultLaunch(owner, state, flow, fragment)
}
