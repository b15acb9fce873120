/*
 * Collects a numeric flow while the owner is at least in the given lifecycle state and shows each
 * value on the fragment's percent step view beside the fixed text "13". InitViewModelCollector
 * wraps the same call as a suspend function of a CoroutineScope, so it can be handed to a
 * coroutine builder.
 */
package app.featuremain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment
import kotlinx.coroutines.flow.Flow

suspend fun initViewModel(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Number>,
    fragment: FeatureMainFragment
) {
    owner.repeatOnLifecycle(state) {
        flow.collect {

            // toInt truncates, so an emitted 42.7 is shown as "42".
            fragment.binding.animationPercentStepView.setStepText(
                it.toInt().toString(),
                "13"
            )
        }
    }
}

/**
 * The collection above as the coroutine body FeatureMainFragment launches.
 */
class InitViewModelCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Number>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val fragment: FeatureMainFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; repeatOnLifecycle runs its own scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = initViewModel(owner, state, flow, fragment)
}
