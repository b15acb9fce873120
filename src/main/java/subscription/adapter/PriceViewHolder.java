/*
 * Binds one CardItem's drawable, title and text to a page's icon and two text views. The holder
 * keeps the binding, so each rebind reuses the same views.
 */
package subscription.adapter;

import adapter.BaseViewHolder;
import app.ui.binding.FrameTextBinding;
import cards.CardItem;

/**
 * A page of the paywall's carousel.
 */
public final class PriceViewHolder extends BaseViewHolder<CardItem> {
    public final FrameTextBinding binding;

    public PriceViewHolder(FrameTextBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(CardItem item) {
        this.binding.iconImage.setImageDrawable(item.getDrawable());
        this.binding.firstText.setText(item.getTitle());
        this.binding.secondText.setText(item.getText());
    }
}
