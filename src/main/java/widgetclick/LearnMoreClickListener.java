/*
 * On a click, sets the binding's contentGroup to GONE and then navigates from the held fragment to
 * learnMoreFragment.
 */
package widgetclick;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.widget.screen.AddWidgetsFragment;

import databinding.FragmentAddWidgetsBinding;

/**
 * The failure panel's "learn more": hides the panel and opens the widget help screen.
 */
public final class LearnMoreClickListener implements View.OnClickListener {
    public final FragmentAddWidgetsBinding binding;
    public final AddWidgetsFragment fragment;

    public LearnMoreClickListener(FragmentAddWidgetsBinding binding, AddWidgetsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.binding.contentGroup.setVisibility(View.GONE);
        // findNavController looks the controller up through the fragment's hierarchy, and navigate
        // throws if learnMoreFragment can't be reached from the current destination.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.learnMoreFragment);
    }
}
