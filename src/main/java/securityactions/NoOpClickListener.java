package securityactions;

import android.view.View;

/**
 * The inactive start button's listener: with no app chosen a tap does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
