package app.ui.security;

import androidx.annotation.NonNull;

import adapter.BaseViewHolder;
import app.ui.binding.CardRowBinding;
import kotlin.jvm.functions.Function1;
import model.InstalledApp;

/**
 * A row of the security screen's app list: icon, label and size, with a check box that marks the
 * app for the scan and reports the change to onSelect.
 */
public final class SecurityItemViewHolder extends BaseViewHolder<InstalledApp> {
    public final CardRowBinding binding;
    public final Function1 onSelect;

    public SecurityItemViewHolder(@NonNull CardRowBinding binding, Function1 onSelect) {
        super(binding.getRoot());
        this.binding = binding;
        this.onSelect = onSelect;
    }

    @Override
    public void bind(InstalledApp item) {
        binding.iconImage.setImageDrawable(item.icon);
        binding.firstText.setText(item.name);
        binding.secondText.setText(item.size);
        // The listener goes before the state is set, so binding a recycled row reports nothing.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.selected);
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            onSelect.invoke(item);
        });
        binding.getRoot().setOnClickListener(view -> binding.checkBox.toggle());
    }
}
