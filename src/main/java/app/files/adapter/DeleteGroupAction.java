/*
 * Click action for a GroupViewHolder icon that passes the item's file to the holder's onDelete
 * callback.
 */
package app.files.adapter;

import app.ui.click.Action;
import app.feature.model2.FeatureMoreModel;

import java.io.File;

public final class DeleteGroupAction extends Action {
    public final GroupViewHolder holder;
    public final FeatureMoreModel item;

    public DeleteGroupAction(FeatureMoreModel featureMoreModel, GroupViewHolder groupViewHolder) {
        this.item = featureMoreModel;
        this.holder = groupViewHolder;
    }

    @Override
    public final void run() {
        File file = this.item.file;
        // For items without a file the click does nothing.
        if (file != null) {
            this.holder.onDelete.invoke(file);
        }
    }
}
