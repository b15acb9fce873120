package app.files.adapter;

import android.widget.CompoundButton;

/* Placeholder listener set while the checked state is restored, so no callback fires. */
public final class NoOpItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stateless, so one shared instance serves every row.
     */
    public static final NoOpItemCheckListener instance = new NoOpItemCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
