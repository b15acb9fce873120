package app.files.adapter;

import android.widget.CompoundButton;

/* Placeholder listener set while the checked state is restored, so no callback fires. */
public final class NoOpSelectionListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stateless, so one shared instance serves every row.
     */
    public static final NoOpSelectionListener instance = new NoOpSelectionListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
