package actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.home.flow.PaywallShowAction
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Home's collectors, each a launch block: while owner is at least state, they follow one flow.
 *
 * A tool's "due" state: each change rebuilds the tiles and the header.
 */
open class ToolStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                fragment.viewModel.refresh(fragment.requireContext())
                fragment.updateHeader()
            }
        }
    }
}

class OptimizeStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

class ClearStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

class SpeedStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

class BatteryStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

class CoolStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

class DeepCleanStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) :
    ToolStateCollector(owner, state, flow, fragment)

/**
 * The step of the tools' round ("X of 13") in the step view.
 */
class CountCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { fragment.binding.stepView.setStepText(it.toString(), "13") }
        }
    }
}

/**
 * The paywall event of the 2nd launch: opens the paywall once.
 */
class PaywallEventCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                if (it) {
                    fragment.viewModel.showPaywallEvent.value = false
                    PaywallShowAction(fragment).perform()
                }
            }
        }
    }
}

/**
 * The dialog event of the 4th launch: hands over to the new features dialog once.
 */
class DialogEventCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                if (it) {
                    fragment.viewModel.showDialogEvent.value = false
                    fragment.viewModel.showNewFeatures.value = true
                }
            }
        }
    }
}

/**
 * The spam blocker's permission: a change rebuilds the tiles and the header.
 */
class PermissionStateObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(granted: Boolean?) {
        fragment.viewModel.refresh(fragment.requireContext())
        fragment.updateHeader()
    }
}

/**
 * What runs before a tool opens from the FEATURE_TYPE result: nothing.
 */
object FeatureNavigateCallback : () -> Unit {
    override fun invoke() = Unit
}
