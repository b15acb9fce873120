package app.newfeatures

import android.view.View
import app.ui.common.goToHomeScreen
import com.aldenex.smartcleaner.presentation.screen.dialogs.ExitDialogFragment

/**
 * The exit offer's "exit": no tool is opened and the app goes to the background (the launcher's
 * home screen), as Home's back does when it exits.
 */
class ExitClickListener(private val fragment: ExitDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.featureType = null
        fragment.goToHomeScreen()
    }
}
