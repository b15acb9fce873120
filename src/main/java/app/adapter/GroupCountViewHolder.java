package app.adapter;

import androidx.annotation.NonNull;

import app.model.AppEntry;

import adapter.BaseViewHolder;

import app.ui.binding.TitleTextBinding;

/**
 * View holder showing the number of permissions of an app.
 */
public final class GroupCountViewHolder extends BaseViewHolder<AppEntry> {

    public final TitleTextBinding binding;

    public GroupCountViewHolder(@NonNull TitleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the item's permission count to the text view.
     *
     * @param item      Data object
     */
    @Override
    public final void bind(@NonNull AppEntry item) {
        // Plain count written to a title text view, with no label; an entry with no permissions
        // gives "0".
        binding.text.setText(String.valueOf(item.permissions.size()));
    }
}
