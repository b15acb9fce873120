package splash

import android.Manifest
import android.os.Build
import android.view.View
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * Continue under the privacy text: records the acceptance, then asks for the notification
 * permission (API 33+); the answer decides the next step (PermissionResultCallback). Below API 33
 * notifications need no permission and the splash goes straight on.
 */
class PrivacyClickListener(private val fragment: SplashFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.dataManager.privacyPolicy(true)
        if (Build.VERSION.SDK_INT >= 33) {
            fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            fragment.openNextScreen()
        }
    }
}
