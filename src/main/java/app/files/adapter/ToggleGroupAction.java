/*
 * Row click action that flips the GroupViewHolder checkbox, so the click is reported through the
 * box's listener as a selection change.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import app.ui.click.Action;

public final class ToggleGroupAction extends Action {
    public final GroupViewHolder holder;

    public ToggleGroupAction(GroupViewHolder groupViewHolder) {
        this.holder = groupViewHolder;
    }

    @Override
    public final void run() {
        CompoundButton checkBox = this.holder.binding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
