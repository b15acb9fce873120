package splash

import android.text.style.ClickableSpan
import android.view.View
import app.ui.common.navigateToTerms
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * The privacy-policy phrase of the splash text: opens the privacy policy.
 */
class PrivacyPolicyClickSpan(private val fragment: SplashFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.navigateToTerms(false)
    }
}
