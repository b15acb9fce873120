package v0;

import android.view.View;

/**
 * A click listener whose work is a(); the launch screen's buttons extend it.
 */
public abstract class a_2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a();
    }

    public abstract void a();
}
