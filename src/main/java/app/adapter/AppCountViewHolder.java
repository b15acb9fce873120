package app.adapter;

import androidx.annotation.NonNull;

import app.model.AppEntry;

import adapter.BaseViewHolder;

import app.ui.binding.LinearCaptionBinding;

/**
 * View holder showing the number of permissions of an app.
 */
public final class AppCountViewHolder extends BaseViewHolder<AppEntry> {

    public final LinearCaptionBinding binding;

    public AppCountViewHolder(@NonNull LinearCaptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the item's permission count to the caption.
     *
     * @param item      Data object
     */
    @Override
    public final void bind(@NonNull AppEntry item) {
        // Shows the bare number with no label or plural form; an entry with no permissions shows
        // "0".
        binding.caption.setText(String.valueOf(item.permissions.size()));
    }
}
