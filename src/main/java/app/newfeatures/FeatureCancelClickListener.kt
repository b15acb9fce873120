package app.newfeatures

import android.view.View
import com.aldenex.smartcleaner.presentation.screen.dialogs.FeatureExitDialogFragment

/**
 * The stop dialog's "continue": the tool goes on.
 */
class FeatureCancelClickListener(private val fragment: FeatureExitDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        FeatureExitDialogFragment.sendStopResult(fragment, false)
    }
}
