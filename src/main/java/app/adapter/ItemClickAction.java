package app.adapter;

import androidx.annotation.NonNull;

import app.model.AppEntry;

import app.ui.click.Action;

// Click listener that passes the bound item to the holder's callback
public final class ItemClickAction extends Action {
    public final AppViewHolder holder;
    public final AppEntry item;

    public ItemClickAction(@NonNull AppViewHolder holder, AppEntry item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * The item is fixed when the action is created; each bind creates a new action for its own
     * item.
     */
    @Override public final void run() {
        holder.onItemClick.invoke(item);
    }
}
