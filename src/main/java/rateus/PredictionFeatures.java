package rateus;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;

/**
 * The rate-us dialog's close button: closes it without a rating, so it may be offered again.
 */
public final class PredictionFeatures implements View.OnClickListener {
    public final RateUsDialogFragment fragment;

    public PredictionFeatures(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
