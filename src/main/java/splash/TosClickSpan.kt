package splash

import android.text.style.ClickableSpan
import android.view.View
import app.ui.common.navigateToTerms
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * The terms phrase of the splash text: opens the terms of use.
 */
class TosClickSpan(private val fragment: SplashFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.navigateToTerms(true)
    }
}
