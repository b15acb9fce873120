package diary

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import adapter.BindingAdapter
import app.diary.ui.DataContainerRevealListener
import app.diary.ui.ListItemBindingFactory
import app.diary.ui.OnAnimationEndAction
import app.ui.common.ProgressAnimations
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import state.DiaryState
import views.ViewUtils
import kotlin.coroutines.Continuation

/**
 * Shows the diary state on the fragment's views while the view lifecycle is at least [minState].
 * A state already shown by this collector is not shown again when collection restarts, so the
 * scan and the reveal run once per view.
 */
class StateCollector(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: StateFlow<DiaryState>,
    continuation: Continuation<*>?,
    private val fragment: AppsDiaryFragment
) : suspend (CoroutineScope) -> Unit {
    private var shown: DiaryState? = null

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(minState) {
            flow.collect { state ->
                if (state != shown) {
                    shown = state
                    show(state)
                }
            }
        }
    }

    private fun show(state: DiaryState) {
        val binding = fragment.binding
        // Every state is hidden first so only one is visible at a time.
        ViewUtils.hide(binding.allStates)
        when (state) {
            is DiaryState.PermissionRequired -> binding.statePermission.visibility = View.VISIBLE
            is DiaryState.Loading -> {
                binding.stateInit.visibility = View.VISIBLE
                // The scan runs while the usage stats load; the info dialog follows its progress.
                ScanViewAnimation.startScanAnimation(binding.scanView)
                ProgressViewAnimation.animateProgress(
                    binding.animationPercentProgressView,
                    ProgressAnimations.getRefreshDelay(fragment),
                    OnAnimationEndAction(fragment),
                    0
                )
            }
            is DiaryState.DiaryUiState -> {
                binding.stateList.visibility = View.VISIBLE
                val adapter = fragment.binding2
                if (adapter != null && binding.listItem.adapter === adapter) {
                    // A tab change: the rows are replaced, the reveal is not run again.
                    adapter.updateItems(state.apps, false)
                } else {
                    fragment.binding2 = BindingAdapter(state.apps, ListItemBindingFactory.INSTANCE)
                    binding.listItem.adapter = fragment.binding2
                    val reveal = AnimationUtils.loadAnimation(binding.listSummaryLayout.context, R.anim.list_item_reveal)
                    reveal.setAnimationListener(DataContainerRevealListener(fragment))
                    binding.listSummaryLayout.startAnimation(reveal)
                }
                binding.valueTotalText.text = state.value
            }
        }
    }
}
