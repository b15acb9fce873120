/*
 * Opens TutorialActivity from the spam fragment after a 200 ms pause, as a suspending block whose
 * coroutine scope argument is unused.
 */
package app.spam

import android.content.Intent
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment
import com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial.TutorialActivity
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope

class SpamTutorialLauncher(
    private val fragment: SpamFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(200L)
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the delay ends, so the intent passed here is never null.
        startActivityLogged(
            this.fragment,
            Intent(this.fragment.requireContext(), TutorialActivity::class.java),
        )
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Fragment.startActivity also throws if the fragment is not attached to a host.
            fragment.startActivity(intent)
        }
    }
}
