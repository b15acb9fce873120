package app.newfeatures

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.dialogs.ExitDialogFragment

/**
 * The exit offer's close icon: back to Home, no tool is opened.
 */
class CloseDialogClickListener(private val fragment: ExitDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.featureType = null
        fragment.dismiss()
    }
}
