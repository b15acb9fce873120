/*
 * Row click action that flips the FileItemViewHolder checkbox; the change reaches
 * FileItemCheckListener just as a direct tap on the box would.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import app.ui.click.Action;

public final class ToggleFileCheckAction extends Action {
    public final FileItemViewHolder holder;

    public ToggleFileCheckAction(FileItemViewHolder fileItemViewHolder) {
        this.holder = fileItemViewHolder;
    }

    @Override
    public final void run() {
        CompoundButton checkBox = this.holder.binding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
