/*
 * Handles a row click by passing the clicked item's feature to the view holder's onItemClick
 * callback; the holder and item are captured when the row binds.
 */
package app.tools;

import ui.Action;

public final class ItemClickAction extends Action {
    public final CategoryViewHolder viewHolder;
    public final CategoryItem item;

    public ItemClickAction(CategoryViewHolder viewHolder, CategoryItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override // views.Action
    public final void run() {
        this.viewHolder.onItemClick.invoke(this.item.feature);
    }
}
