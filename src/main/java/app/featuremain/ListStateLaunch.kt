/*
 * Sends each non-null list from a flow to the main fragment's app list display while the owner's
 * lifecycle is at least the given state. The class wraps the collection as a launchable coroutine
 * body.
 */
package app.featuremain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import datamanager.ToolType
import kotlinx.coroutines.flow.Flow

suspend fun ListStateLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<List<*>?>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { list ->
            if (list != null) fragment.showAppList(
                list,
                fragment.viewModel.toolType.value in listOf(
                    ToolType.COOL,
                    ToolType.BATTERY
                ),
                false,
                null
            )
        }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class ListStateLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<*>?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ListStateLaunch(owner, state, flow, fragment)
}
