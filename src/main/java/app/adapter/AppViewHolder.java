package app.adapter;

import androidx.annotation.NonNull;

import app.model.AppEntry;

import adapter.BaseViewHolder;

import app.ui.binding.ImageTextCardBinding;

import com.aldenex.smartcleaner.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * View holder showing an app's icon, name and permission count; clicks are passed to {@link #onItemClick}.
 */
public final class AppViewHolder extends BaseViewHolder<AppEntry> {

    public final ImageTextCardBinding binding;
    public final Function1<AppEntry, Unit> onItemClick;

    /**
     * The cast only narrows the argument type; a function taking any supertype of AppEntry still
     * accepts every AppEntry it is given.
     */
    @SuppressWarnings("unchecked")
    public AppViewHolder(@NonNull ImageTextCardBinding b, Function1<? super AppEntry, Unit> onItemClick) {
        super(b.getRoot());
        this.binding = b;
        this.onItemClick = (Function1<AppEntry, Unit>) onItemClick;
    }

    /**
     * Binds the item's icon, name and permission count and sets the click listener.
     *
     * @param item      Data object
     */
    @Override
    public final void bind(@NonNull AppEntry item) {
        binding.icon.setImageDrawable(item.icon);
        binding.titleText.setText(item.name);
        // The count is passed as a string argument to the n_permissions resource; an empty list
        // shows 0.
        binding.subtitleText.setText(
                binding.getRoot().getContext().getString(R.string.n_permissions, String.valueOf(item.permissions.size()))
        );
        // A new listener is set on every bind, so a recycled view reports its current item.
        binding.getRoot().setOnClickListener(new ItemClickAction(this, item));
    }

}
