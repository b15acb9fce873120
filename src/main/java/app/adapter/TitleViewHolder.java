package app.adapter;

import androidx.annotation.NonNull;

import app.model.AppEntry;

import adapter.BaseViewHolder;

import app.ui.binding.LinearTextBinding;

/**
 * View holder showing the name of an app.
 */
public final class TitleViewHolder extends BaseViewHolder<AppEntry> {

    public final LinearTextBinding binding;

    public TitleViewHolder(@NonNull LinearTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the item's name to the text view.
     *
     * @param item      Data object
     */
    @Override
    public final void bind(@NonNull AppEntry item) {
        // Only the name is shown; the icon and permissions of the entry are not used here.
        binding.text.setText(item.name);
    }
}
