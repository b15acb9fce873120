package ui;

import android.view.View;

/**
 * A click listener whose work sits in one method. Its users name that method run() or perform():
 * a click calls run(), which by default calls perform(), so overriding either one is enough.
 */
public abstract class Action implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        run();
    }

    public void run() {
        perform();
    }

    public void perform() {
    }
}
