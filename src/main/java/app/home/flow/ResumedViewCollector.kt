/*
 * Reopens the subscription dialog each time the owner becomes resumed, if that dialog was last
 * dismissed by going back.
 */
package app.home.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment
import com.aldenex.smartcleaner.presentation.screen.subscription_dialog.SubscriptionDialogFragment
import app.ui.common.navigateToSubscriptionDialog
import kotlinx.coroutines.CoroutineScope

internal class ResumedViewCollector(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // With no flow here, this check runs once per entry into RESUMED, not continuously.
            if (SubscriptionDialogFragment.backDismissed) {
                fragment.navigateToSubscriptionDialog()
            }
        }
    }
}
