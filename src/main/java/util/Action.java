package util;

import android.view.View;

/**
 * A click listener whose work is run().
 */
public abstract class Action implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        run();
    }

    public abstract void run();
}
