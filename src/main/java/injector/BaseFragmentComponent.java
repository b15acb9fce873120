package injector;

import com.aldenex.smartcleaner.presentation.screen.factory.BaseFragment;

/**
 * Implemented by the fragment component; Hilt_BaseFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface BaseFragmentComponent {
    void injectFragment(BaseFragment fragment);
}
