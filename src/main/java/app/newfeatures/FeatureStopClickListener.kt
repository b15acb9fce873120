package app.newfeatures

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.dialogs.FeatureExitDialogFragment

/**
 * The stop dialog's "stop": the tool is left.
 */
class FeatureStopClickListener(private val fragment: FeatureExitDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        FeatureExitDialogFragment.sendStopResult(fragment, true)
    }
}
