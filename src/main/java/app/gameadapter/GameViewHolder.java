package app.gameadapter;

import adapter.BaseViewHolder;
import app.packages.AppEntry;
import app.ui.binding.CheckableRowBinding;
import app.ui.binding.ConstraintImageTextBinding;

import kotlin.jvm.functions.Function1;

/**
 * A game row. In the game booster's list (ConstraintImageTextBinding) a tap on the row hands the
 * game to onItem; in the add-game list (CheckableRowBinding) the check box marks the app as
 * selected and hands it to onItem.
 */
public final class GameViewHolder extends BaseViewHolder {
    public final ConstraintImageTextBinding gameBinding;
    public final CheckableRowBinding checkableBinding;
    public final Function1 onItem;

    public GameViewHolder(ConstraintImageTextBinding binding, Function1 onItem) {
        super(binding.rootView);
        this.gameBinding = binding;
        this.checkableBinding = null;
        this.onItem = onItem;
    }

    public GameViewHolder(CheckableRowBinding binding, Function1 onItem) {
        super(binding.rootLayout);
        this.gameBinding = null;
        this.checkableBinding = binding;
        this.onItem = onItem;
    }

    @Override
    public final void bind(Object item) {
        AppEntry entry = (AppEntry) item;
        if (this.gameBinding != null) {
            this.gameBinding.icon.setImageDrawable(entry.icon);
            this.gameBinding.text.setText(entry.label);
            this.gameBinding.rootView.setOnClickListener(view -> this.onItem.invoke(entry));
        } else {
            this.checkableBinding.iconImage.setImageDrawable(entry.icon);
            this.checkableBinding.labelText.setText(entry.label);
            // The listener is dropped first, so restoring a recycled row's check does not report.
            this.checkableBinding.checkBox.setOnCheckedChangeListener(null);
            this.checkableBinding.checkBox.setChecked(entry.selected);
            this.checkableBinding.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                entry.selected = isChecked;
                this.onItem.invoke(entry);
            });
        }
    }
}
