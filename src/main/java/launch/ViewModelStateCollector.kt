package launch

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature_launch.FeatureLaunchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.LaunchInfo
import kotlin.coroutines.Continuation

/**
 * Shows the tool's intro while the owner is at least in state: the title in the toolbar, the
 * icon (a tool without one shows the RAM gauge instead), the text and the button's label. A null
 * info (no type read yet) changes nothing.
 */
class ViewModelStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<LaunchInfo?>,
    continuation: Continuation<*>?,
    private val fragment: FeatureLaunchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { info ->
                if (info == null) return@collect
                with(fragment.binding) {
                    includedBinding.title.text = info.title
                    firstText.text = info.text
                    pulseText.text = info.button
                    if (info.iconRes != 0) {
                        iconImage.setImageResource(info.iconRes)
                        iconImage.visibility = View.VISIBLE
                        secondStateView.visibility = View.GONE
                    } else {
                        iconImage.visibility = View.GONE
                        secondStateView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
