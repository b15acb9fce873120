package rateus;

import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;

/**
 * Implemented by the fragment component; Hilt_RateUsDialogFragment casts its generated component to this
 * and hands it the fragment to inject.
 */
public interface RateUsDialogFragment_GeneratedInjector {
    void injectRateUsDialogFragment(RateUsDialogFragment fragment);
}
