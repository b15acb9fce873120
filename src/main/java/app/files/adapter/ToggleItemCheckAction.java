package app.files.adapter;

import android.widget.CompoundButton;

import click.Action;

public final class ToggleItemCheckAction extends Action {
    public final DualActionViewHolder holder;

    public ToggleItemCheckAction(DualActionViewHolder dualActionViewHolder) {
        this.holder = dualActionViewHolder;
    }

    @Override
    public final void handleClick() {
        CompoundButton checkBox = this.holder.binding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
