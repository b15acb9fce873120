package splash

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * Continue once the privacy policy has been accepted: straight on to the next screen.
 */
class ChildClickListener(private val fragment: SplashFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openNextScreen()
    }
}
