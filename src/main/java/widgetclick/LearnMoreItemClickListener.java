/*
 * A click handler that navigates from the held AddWidgetsFragment to learnMoreFragment through its
 * NavController, leaving contentGroup as it is, unlike LearnMoreClickListener.
 */
package widgetclick;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;

/**
 * Opens the widget help screen.
 */
public final class LearnMoreItemClickListener implements View.OnClickListener {
    public final AddWidgetsFragment fragment;

    public LearnMoreItemClickListener(AddWidgetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.learnMoreFragment);
    }
}
