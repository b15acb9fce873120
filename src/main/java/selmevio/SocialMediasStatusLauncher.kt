/*
 * Mirrors a Boolean flow onto the fragment's social-medias status view while the owner is at least
 * the given lifecycle state. The launcher restarts collection through repeatOnLifecycle; the
 * collector subscribes an emitter that forwards each value to the fragment's loadIcon.
 */
package selmevio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.feature.deep_clean.SelmeVioFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocialMediasStatusLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: SelmeVioFragment
) {

    suspend fun launch() {
        owner.repeatOnLifecycle(state) {
            SocialMediasStatusCollector(flow, fragment).collect()
        }
    }

    class SocialMediasStatusCollector(
        private val flow: Flow<Boolean>,
        private val fragment: SelmeVioFragment
    ) {

        suspend fun collect() {
            flow.collect(SocialMediasStatusEmitter(fragment))
        }

        class SocialMediasStatusEmitter(private val fragment: SelmeVioFragment) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Binding is read on every emission rather than captured, so each value goes to
                // the fragment's current binding.
                fragment.loadIcon(fragment.binding.socialMediasStatus, value)
            }
        }

    }
}
