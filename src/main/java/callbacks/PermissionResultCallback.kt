package callbacks

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * The splash's answer to the notification permission request. Granted, or refused while the
 * system would still ask again, the splash goes on; refused for good, the app's settings page
 * opens first and the splash goes on when the user comes back.
 */
class PermissionResultCallback(private val fragment: SplashFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result || fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            SplashFragment.NavigateAction(fragment).invoke()
        } else {
            SplashFragment.StartSyncAction(fragment).invoke()
        }
    }
}
