package app.more.holders;

import android.graphics.Color;
import android.widget.TextView;

import adapter.BaseViewHolder;

import app.ui.binding.SimpleLinearBinding;

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;

import kotlin.jvm.functions.Function1;

/**
 * The premium banner at the top of the More tab: a title in the row's layout; a click hands the
 * row's type to onClick.
 */
public final class HeaderViewHolder extends BaseViewHolder<MoreItem> {
    public final SimpleLinearBinding binding;
    public final Function1 onClick;
    public final TextView title;

    public HeaderViewHolder(SimpleLinearBinding binding, Function1 onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        this.title = new TextView(binding.root.getContext());
        int padding = Math.round(16 * binding.root.getResources().getDisplayMetrics().density);
        this.title.setPadding(padding, padding, padding, padding);
        this.title.setTextColor(Color.WHITE);
        binding.root.addView(this.title);
    }

    @Override
    public void bind(MoreItem item) {
        title.setText(item.title);
        binding.root.setOnClickListener(view -> onClick.invoke(item.type));
    }
}
