package rateus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us.RateUsDialogFragment;

/**
 * Five stars: the rating is kept (rate-us is not offered again) and the app's store page opens,
 * in the store app or else in the browser; the dialog closes.
 */
public final class FiveStarClickListener implements View.OnClickListener {
    public final RateUsDialogFragment fragment;

    public FiveStarClickListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().setRated();
        String packageName = this.fragment.requireContext().getPackageName();
        try {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException noStore) {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        this.fragment.dismiss();
    }
}
