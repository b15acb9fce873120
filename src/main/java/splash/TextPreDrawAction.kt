package splash

import android.widget.TextView
import com.aldenex.smartcleaner.presentation.screen.splash.SplashFragment

/**
 * Runs once before the privacy text is first drawn: when the linked phrase would break across two
 * lines, the text is set again with the phrase on a line of its own.
 */
class TextPreDrawAction(
    private val view: TextView,
    private val fragment: SplashFragment,
    private val text: String,
    private val privacyPolicy: String,
) : Runnable {
    override fun run() {
        val layout = view.layout ?: return
        val start = view.text.indexOf(privacyPolicy)
        if (start < 0 || privacyPolicy.isEmpty()) return
        val end = start + privacyPolicy.length - 1
        if (layout.getLineForOffset(start) != layout.getLineForOffset(end)) {
            fragment.setupPrivacyText(text, privacyPolicy, true)
        }
    }
}
