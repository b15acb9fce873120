package app.newfeatures

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aldenex.smartcleaner.presentation.screen.dialogs.NewFeaturesFragment
import kotlinx.coroutines.launch

/**
 * The new-features dialog's close icon: the dialog closes after a short delay (its dismissal
 * callback then resumes Home).
 */
class NewFeaturesCloseListener(private val fragment: NewFeaturesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch { dismissAfterDelay(fragment) }
    }
}
