package action;

import android.view.View;

/**
 * A click listener whose work is perform().
 */
public abstract class Action implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        perform();
    }

    public abstract void perform();
}
