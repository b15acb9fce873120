package app.newfeatures

import android.view.View
import app.ui.common.navigateToNextScreen
import com.aldenex.smartcleaner.presentation.screen.dialogs.NewFeaturesFragment

/**
 * The new-features dialog's "add now": on to the add-widgets screen (the navigation closes the
 * dialog), as Home's tooltip does.
 */
class NewFeaturesAddNowListener(private val fragment: NewFeaturesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateToNextScreen()
    }
}
