/*
 * Its click does the same as CloseClickListener's: it sets contentGroup, on the binding fixed at
 * construction, to GONE.
 */
package widgetclick;

import android.view.View;

import databinding.FragmentAddWidgetsBinding;

/**
 * Hides the failure panel.
 */
public final class FailedBackgroundClickListener implements View.OnClickListener {
    public final FragmentAddWidgetsBinding binding;

    public FailedBackgroundClickListener(FragmentAddWidgetsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.contentGroup.setVisibility(View.GONE);
    }
}
