/*
 * Row click action that flips the DualActionViewHolder checkbox, letting ItemCheckListener handle
 * the change as it would a tap on the box.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import app.ui.click.Action;

public final class ToggleItemCheckAction extends Action {
    public final DualActionViewHolder holder;

    public ToggleItemCheckAction(DualActionViewHolder dualActionViewHolder) {
        this.holder = dualActionViewHolder;
    }

    @Override
    public final void run() {
        CompoundButton checkBox = this.holder.binding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
