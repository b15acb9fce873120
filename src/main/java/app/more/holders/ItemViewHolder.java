package app.more.holders;

import adapter.BaseViewHolder;

import app.ui.binding.SingleTextBinding;

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;

import kotlin.jvm.functions.Function1;

/**
 * A plain row of the More tab: its title; a click hands the row's type to onClick.
 */
public final class ItemViewHolder extends BaseViewHolder<MoreItem> {
    public final SingleTextBinding binding;
    public final Function1 onClick;

    public ItemViewHolder(SingleTextBinding binding, Function1 onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public void bind(MoreItem item) {
        binding.rootView.setText(item.title);
        binding.rootView.setOnClickListener(view -> onClick.invoke(item.type));
    }
}
