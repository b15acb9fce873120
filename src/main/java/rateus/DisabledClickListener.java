package rateus;

import android.view.View;

/**
 * The rate button before any star is chosen: taps do nothing.
 */
public final class DisabledClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
