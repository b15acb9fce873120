package app.more.holders;

import adapter.BaseViewHolder;

import app.ui.binding.SimpleTextBinding;

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;

/**
 * A section title of the More tab; it takes no clicks.
 */
public final class TextOnlyViewHolder extends BaseViewHolder<MoreItem> {
    public final SimpleTextBinding binding;

    public TextOnlyViewHolder(SimpleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MoreItem item) {
        binding.rootView.setText(item.title);
    }
}
