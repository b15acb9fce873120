/*
 * Collects a nullable AppEntry flow while the owner is at least minState, showing each entry's
 * icon in workAnimationWorkView, resizing its images, and saving the entry as the view model's
 * selectedApp.
 */
package app.zalmenia

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.packages.AppEntry
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment
import kotlinx.coroutines.flow.Flow

internal class ImageCollectorLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<AppEntry?>,
    private val fragment: GameBoosterFragment
)  {
    /**
     * Collection restarts each time the lifecycle climbs back to minState, so the flow is
     * collected again from the start.
     */
    suspend fun collect() = owner.repeatOnLifecycle(minState) {
        flow.collect { value ->
            val binding = GameBoosterFragment.bindingOf(fragment)
            // A null entry clears the drawable, and selectedApp then also becomes null.
            binding.workAnimationWorkView.getImageView(2, 2).setImageDrawable(value?.icon)
            // 85dp converted to pixels
            GameBoosterFragment.bindingOf(fragment).workAnimationWorkView.setImageSize(
                (Resources.getSystem().displayMetrics.density * 85).toInt(),
                (85 * Resources.getSystem().displayMetrics.density).toInt(),
                2
            )
            GameBoosterFragment.mainViewModelOf(fragment).selectedApp = value
        }
    }
}
