/*
 * Click action that hands the bound item's package name to its AppItemViewHolder's onDelete
 * callback.
 */
package app.files.adapter;

import app.ui.click.Action;
import app.feature.model2.FeatureMoreModel;

public final class DeleteClickAction extends Action {
    public final AppItemViewHolder holder;
    public final FeatureMoreModel item;

    public DeleteClickAction(AppItemViewHolder appItemViewHolder, FeatureMoreModel featureMoreModel) {
        this.holder = appItemViewHolder;
        this.item = featureMoreModel;
    }

    @Override
    public final void run() {
        // packageName is read when the click happens, not when the action is built.
        this.holder.onDelete.invoke(this.item.packageName);
    }
}
