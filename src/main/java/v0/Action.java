package v0;

import android.view.View;

/**
 * A click listener whose subclasses only say what a click does.
 */
public abstract class Action implements View.OnClickListener {
    public abstract void onClick();

    @Override
    public final void onClick(View view) {
        onClick();
    }
}
