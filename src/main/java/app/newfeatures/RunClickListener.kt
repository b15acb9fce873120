package app.newfeatures

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.dialogs.ExitDialogFragment

/**
 * The exit offer's button: the dialog closes and reports its tool, which Home then opens.
 */
class RunClickListener(private val fragment: ExitDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
