package rateus;

import android.view.View;
import android.widget.Toast;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;

/**
 * One to four stars: the rating is kept (rate-us is not offered again), a thank-you shows and the
 * dialog closes.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RateUsDialogFragment fragment;

    public RateClickListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().setRated();
        Toast.makeText(this.fragment.requireContext(), R.string.rate_us_thanks, Toast.LENGTH_SHORT).show();
        this.fragment.dismiss();
    }
}
