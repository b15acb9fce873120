package injector;

import com.aldenex.smartcleaner.presentation.screen.factory.BaseDialogFragment;

/**
 * Implemented by the fragment component; Hilt_BaseDialogFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface BaseDialogFragmentComponent {
    void injectFragment(BaseDialogFragment fragment);
}
