package app.action;

import android.view.View;

/**
 * A click listener whose work sits in one method, which its users name execute(), action() or
 * perform(): a click calls execute(), which by default calls action(), which by default calls
 * perform(); overriding any one of them is enough.
 */
public abstract class Action implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        execute();
    }

    public void execute() {
        action();
    }

    public void action() {
        perform();
    }

    public void perform() {
    }
}
